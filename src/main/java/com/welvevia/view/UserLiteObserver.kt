/*
 * No-argument callback that takes the current mic seat's userLite and runs UserLiteLoader on it in
 * a coroutine launched from the dialog's context.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch

/**
 * 获取用户信息，并显示
 */
class UserLiteObserver(private val dialog: MicSeatOperationDialog) :
    () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 25189, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Read before launching; a missing seat or info gives null, which the loader accepts.
        val userLite = dialog.getMicSeat()?.chnUserInfo?.userLite
        dialog.context.doLaunch {
            UserLiteLoader(dialog, userLite).invokeSuspend()
        }
    }
}
