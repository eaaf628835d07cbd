/*
 * Shows the channel description dialog with freshly requested channel info when the view is
 * clicked.
 */
package com.welvevia.room

import android.view.View
import com.welvevia.controller.ChannelController
import com.welvevia.view.roomPage.RoomDescriptDialog
import com.rennonix.happy.hclibrary.base.view.onMainThread

class ChannelInfoClickListener(private val roomView: RoomView): View.OnClickListener {

    override fun onClick(v: View?) {
        ChannelController.getInstance().reqGetChannelInfoReq {
            if (it != null) {
                // The dialog is built on the main thread, and only if the info is non-null and the
                // activity is not finishing.
                roomView.onMainThread {
                    if (!roomView.roomActivity.isFinishing) {
                        RoomDescriptDialog(roomView.roomActivity).updateNotice(it)
                    }
                }
            }
        }
    }
}
