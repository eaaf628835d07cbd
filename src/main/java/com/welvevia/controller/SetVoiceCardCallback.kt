/*
 * Turns a boolean success callback into the result of a cancellable coroutine: invoking it resumes
 * the waiting caller with the flag as given.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SetVoiceCardCallback(private val result: CancellableContinuation<Boolean>) : (Boolean) -> Unit {

    override fun invoke(isOk: Boolean) {
        // The flag is boxed as byte 1 or 0 for the proxy's argument array.
        if (PatchProxy.proxy(arrayOf<Any?>(if (isOk) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 10583,
                arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        result.resume(isOk)
    }
   
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
