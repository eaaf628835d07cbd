/*
 * Wraps an Int callback and passes each value through unchanged; when a PatchProxy patch reports
 * the call as handled, the wrapped function is not called.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ReportBbsCommentFirst(private val respWiData: (Int) -> Unit) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(p1), this, changeQuickRedirect, false, 10517, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) return
        respWiData(p1)
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
