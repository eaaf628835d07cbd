/*
 * Click handler that asks the shared ChatFollowViewModel to run follow with false for a seat
 * position. If errCode is 0, it calls the dialog's showFollowButton for that position on the main
 * thread.
 */
package com.welvevia.view

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.viewmodel.ChatFollowViewModel
import com.rennonix.happy.hclibrary.base.view.onMainThread

/**
 * MicSeatOperationDialog 为对方添加关注
 */
class LikeClickListener(private val dialog: MicSeatOperationDialog, private val position: Int) :
    View.OnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(it: View) {
        if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 25200, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // This differs from UnlikeClickListener only in the false flag and the success action. The
        // clicked view and the uid passed back are not used, and a nonzero errCode leaves the
        // dialog unchanged.
        ChatFollowViewModel.getInstance().follow(position, false, 1012) { errCode, uid ->
            if (PatchProxy.proxy(arrayOf(errCode, uid), this, changeQuickRedirect, false, 25202, arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
                return@follow
            }
            if (errCode == 0) {
                dialog.onMainThread {
                    if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 25203, arrayOf(), Void.TYPE).isSupported) {
                        return@onMainThread
                    }
                    dialog.showFollowButton(position)
                }
            }
        }
    }
}
