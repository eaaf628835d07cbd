/*
 * Wraps the last quit-mic step for onSubThread. When invoked, it calls
 * showScope.clickQuitMicCallback through the ClickQuitMicListener it holds, which schedules it
 * when no PK request needs confirmation.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class QuitMicCallbackLambda(private val listener: ClickQuitMicListener) : Function0<Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(arrayOf(), (this as Object), changeQuickRedirect, false, 25236, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        listener.showScope.clickQuitMicCallback()
    }
}
