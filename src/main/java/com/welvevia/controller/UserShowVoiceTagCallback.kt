/*
 * Handles a successful show-voice-tag response. It logs the response and caches it in the
 * controller's voiceTagMap under uid. It then copies the fields onto the master-tone object held
 * in ref and resumes the coroutine with that object. Because the object is changed in place, every
 * holder of ref sees the new values.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class UserShowVoiceTagCallback<T>(private val ref: Ref.ObjectRef<UuVoiceCard.UU_UserMasterToneInfo>, private val continuation: CancellableContinuation<Any>, private val controller: VoiceCardController, private val uid: Int, private val flag: Boolean) : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetUserShowVoiceTagRsp> {

    companion object {
        /**
         * While null, onResponse runs as written; when set, PatchProxy can send the call
         * elsewhere.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuVoiceCard.UU_GetUserShowVoiceTagRsp) {
        // A handled proxy call skips caching, the field copy and the resume.
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 10559, arrayOf<Class<*>>(UuVoiceCard.UU_GetUserShowVoiceTagRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logSuccessRsp(rsp)
        // Keyed by the constructor uid, so a later response for the same uid replaces the cached
        // one.
        controller.voiceTagMap[uid] = rsp

        // ref.element must already be non-null. Otherwise `!!` throws NullPointerException after
        // the cache update above has already happened.
        ref.element!!.isSelfVisible= rsp.isSelfVisible
        ref.element!!.masterTone= rsp.masterTone
        // The uid comes from the constructor argument, not from the response.
        ref.element!!.uid= uid
        ref.element!!.voiceTagId= rsp.voiceTagId
        if (continuation.isActive) {
            // The coroutine receives the filled-in master-tone object, not the raw response.
            continuation.resume(ref.element)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
