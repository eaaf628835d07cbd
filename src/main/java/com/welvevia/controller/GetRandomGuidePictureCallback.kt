/*
 * Adapts a callback that receives guide picture info, possibly null, into resuming a plain Kotlin
 * continuation, so a suspended caller gets that value, null included, as its result.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetRandomGuidePictureCallback(private val result: Continuation<UuVoiceCard.UU_GuidePictureInfo?>) : (UuVoiceCard.UU_GuidePictureInfo?) -> Unit {

    override fun invoke(info: UuVoiceCard.UU_GuidePictureInfo?) {
        // When the proxy reports the call as supported, the continuation is left unresumed here.
        if (PatchProxy.proxy(arrayOf<Any?>(info), this, changeQuickRedirect, false, 10554,
                arrayOf<Class<*>>(UuVoiceCard.UU_GuidePictureInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        result.resume(info)
    }
   
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
