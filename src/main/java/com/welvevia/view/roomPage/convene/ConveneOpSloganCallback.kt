/*
 * Carries the slogan chosen in the picker back to the view: invoke calls postConvene on the view
 * held by the ConveneOpSendClickAction, unless a Robust patch takes the call.
 */
package com.welvevia.view.roomPage.convene

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ConveneOpSloganCallback(private val action: ConveneOpSendClickAction): (String) -> Unit {
    override fun invoke(slogan: String) {
        if (PatchProxy.proxy(arrayOf(slogan), this, changeQuickRedirect, false, 33991, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        action.view.postConvene(slogan)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
