/*
 * Routes a channel-join reply from the password dialog. Non-null replies are handled on the main
 * thread by return code: success forwards the reply, the wrong-password code keeps the dialog open
 * for another try, and other codes close the room after a delay. A null reply closes the dialog
 * and the room.
 */
package com.welvevia.room

import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.team.model.proto.nano.UuChannel

internal class LockJoinRspCallback(private val outer: PasswordResultCallback<*, *>) : (UuChannel.UU_JoinChannelRsp?) -> Unit {
    override fun invoke(rsp: UuChannel.UU_JoinChannelRsp?) {
        if (null != rsp) {
            outer.outer.onMainThread {
                hideLoading(outer.outer.roomActivity)
                // A missing baseRsp makes ret null, which falls to the else branch and closes the
                // room.
                when (rsp.baseRsp?.ret) {
                    0 -> {
                        outer.outer.refreshLineUp()
                        outer.dialog.dismiss()
                        // whereFrom must be an Int or null and whereFromParams an ArrayList or
                        // null, or these casts throw.
                        outer.outer.handleJoinChannelRsp(rsp, outer.whereFrom as Int?, outer.whereFromParams as ArrayList<String>?)
                    }
                    // 15009: wrong room password
                    15009 -> {
                        ToastUtils.showToast("密码错误")
                        outer.dialog.clearPassword()
                        outer.dialog.showKeyboard()
                    }
                    else -> {
                        outer.outer.postDelayed({
                            outer.outer.roomActivity.finish()
                        }, 500L)
                    }
                }
            }
        } else {
            hideLoading(outer.outer.roomActivity)
            outer.outer.onMainThread {
                outer.dialog.dismiss()
                outer.outer.roomActivity.finish()
            }
        }
    }
}
