/*
 * Passes each received Int straight to the wrapped callback, unless the PatchProxy check first
 * reports that a patch has handled the call instead.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ReportBbsCommentSecond(private val respWiData: (Int) -> Unit) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(p1), this, changeQuickRedirect, false, 10518, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) return
        respWiData(p1)
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
