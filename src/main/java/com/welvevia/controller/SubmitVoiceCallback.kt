/*
 * Bridges a submit-voice response callback to a cancellable coroutine, handing the response, which
 * may be null, to the suspended caller.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SubmitVoiceCallback(private val result: CancellableContinuation<UuVoiceCard.UU_SubmitVoiceRsp?>) : (UuVoiceCard.UU_SubmitVoiceRsp?) -> Unit {

    override fun invoke(rsp: UuVoiceCard.UU_SubmitVoiceRsp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 10588,
                arrayOf<Class<*>>(UuVoiceCard.UU_SubmitVoiceRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // Resumes only while the continuation is active, so nothing is delivered once the caller
        // has been cancelled or already resumed.
        result.takeIf {
            it.isActive
        }?.resume(rsp)
    }
   
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
