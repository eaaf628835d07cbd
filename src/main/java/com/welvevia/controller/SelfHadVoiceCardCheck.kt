/*
 * Reduces a voice-id-list response to whether it contains any voice id, and hands that answer to
 * the callback via onMainThread with the controller passed along.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.onMainThread

class SelfHadVoiceCardCheck(private val controller: VoiceCardController, private val callback: Function1<Boolean, Unit>) : Function1<UuVoiceCard.UU_GetVoiceIdListRsp?, Unit> {
    override fun invoke(p1: UuVoiceCard.UU_GetVoiceIdListRsp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(p1), this, changeQuickRedirect, false, 10514, arrayOf(
                UuVoiceCard.UU_GetVoiceIdListRsp::class.java), Void.TYPE).isSupported) return
        // A null response and an empty id list both yield false.
        var hasVoiceInfo = false
        p1?.apply {
            if (voiceIdList.isNotEmpty()) {
                hasVoiceInfo = true
            }
        }
        // The callback receives only the Boolean, never the response itself.
        onMainThread(controller) {
            callback(hasVoiceInfo)
        }
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
