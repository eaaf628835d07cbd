/*
 * Turns the option chosen in the join dialog into a boolean answer. Only the exact string
 * OPTION_YES passes true to onConfirmResult; every other option, including an empty one, passes
 * false.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ShowJoinDialogLambda(private val onConfirmResult: (Boolean) -> Unit) : Function1<String, Unit> {

    override fun invoke(option: String) {
        // Robust hot-patch hook
        if (PatchProxy.proxy(arrayOf<Any>(option), this, changeQuickRedirect, false, 484, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        when {
            option == "OPTION_YES" -> this.onConfirmResult(true)
            else -> this.onConfirmResult(false)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
