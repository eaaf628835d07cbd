/*
 * Click handler that asks the shared ChatFollowViewModel to run follow with true for a seat
 * position. If errCode is 0, it calls the dialog's showFollowed for that position on the main
 * thread; any other code changes nothing.
 */
package com.welvevia.view

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.viewmodel.ChatFollowViewModel
import com.rennonix.happy.hclibrary.base.view.onMainThread

/**
 * MicSeatOperationDialog 为对方取关
 */
class UnlikeClickListener(private val dialog: MicSeatOperationDialog, private val position: Int) :
    View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(it: View) {
        // When PatchProxy reports the call as supported, another implementation has handled it and
        // this body is skipped. The nested lambdas below repeat the same check.
        if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 25282, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        ChatFollowViewModel.getInstance().follow(position, true, 1012) { errCode, uid ->
            if (PatchProxy.proxy(arrayOf(errCode, uid), this, changeQuickRedirect, false, 25284, arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
                return@follow
            }
            if (errCode == 0) {
                dialog.onMainThread {
                    if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 25285, arrayOf(), Void.TYPE).isSupported) {
                        return@onMainThread
                    }
                    dialog.showFollowed(position)
                }
            }
        }
    }
}
