/*
 * Resumes a suspended coroutine with the Boolean passed to this callback, so that a callback-based
 * API can be awaited.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlinx.coroutines.CancellableContinuation

class QuitAppCallback(private val coroutine: CancellableContinuation<Boolean>)
    : ((Boolean) -> Unit) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(p1: Boolean) {
        // For the patch lookup the Boolean is boxed as a Byte of 1 or 0, while the declared
        // parameter type stays Boolean.
        val patch = PatchProxy.proxy(arrayOf<Any>(if (p1) 1.toByte() else 0.toByte()),
                this,
                Companion.changeQuickRedirect,
                false,
                10240,
                arrayOf(Boolean::class.java),
                Void.TYPE)
        if (patch.isSupported) {
            return
        }
        // There is no isActive check here, so the callback must be invoked at most once; a second
        // resume of the same continuation throws.
        coroutine.resumeWith(Result.success(p1))
    }
}
