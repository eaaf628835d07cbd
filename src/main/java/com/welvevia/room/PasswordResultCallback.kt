/*
 * Handles the three result codes of a room password dialog. Confirm sends a join request with the
 * entered password, success replaces the password dialog with a knock-door dialog, and cancel
 * closes the dialog and the room. When the floating room is open, a loading indicator is shown
 * before the request and hidden on the other two results. Dialog and room-activity changes run
 * through onMainThread on the view.
 */
package com.welvevia.room

import com.welvevia.controller.ChannelController
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.welvevia.view.roomPage.RoomKnockDoorDialog
import com.welvevia.view.roomPage.RoomPasswordDialog
import com.rennonix.happy.hclibrary.base.view.onMainThread

/**
 * [RoomPasswordDialog] 的结果回调.
 */
internal class PasswordResultCallback<W, P>(private val view: RoomView,
                                            val dialog: RoomPasswordDialog,
                                            private val channelId: Int,
                                            private val channelType: Int,
                                            val whereFrom: W?,
                                            val whereFromParams: P?) : (Int, String) -> Unit {
    /** The room the password is asked for. */
    val outer: RoomView get() = view

    /**
     * p1 is the dialog's result code and p2 the entered password; any code other than these three
     * does nothing.
     */
    override fun invoke(p1: Int, p2: String) {
        when (p1) {
            RoomPasswordDialog.CODE_CONFIRM -> {
                // 加入房间
                if (view.roomActivity.isFloatRoomOpen) showLoading(view.roomActivity)
                ChannelController.instance.reqJoinChannel(channelId, channelType, p2, whereFrom as Int?, whereFromParams as ArrayList<String>?, LockJoinRspCallback(this))
            }
            RoomPasswordDialog.CODE_SUCCESS -> {
                // 发起敲门请求
                if (view.roomActivity.isFloatRoomOpen) hideLoading(view.roomActivity)
                onMainThread(view) {
                    view.setKnockDoorDialog(RoomKnockDoorDialog(view.roomActivity))
                    view.getKnockDoorDialog()?.show()

                    // The password dialog is dismissed only after the knock-door dialog has been
                    // stored on the view and shown.
                    dialog.dismiss()
                }
            }
            RoomPasswordDialog.CODE_CANCEL -> {
                // 关闭弹窗并退出房间
                if (view.roomActivity.isFloatRoomOpen) hideLoading(view.roomActivity)
                onMainThread(view) {
                    dialog.dismiss()
                    view.roomActivity.finish()
                }
            }
        }
    }
}
