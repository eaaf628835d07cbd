/*
 * Relays the Int result to the wrapped callback as is; a PatchProxy patch that claims the call
 * prevents the relay.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ReportVoiceCartCallback(private val respWiData: (Int) -> Unit) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(p1), this, changeQuickRedirect, false, 10519, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) return
        respWiData(p1)
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
