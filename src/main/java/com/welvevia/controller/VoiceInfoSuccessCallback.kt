/*
 * Handles a successful batch voice-info response. Each voice entry is cached in the controller's
 * voiceInfoMap by voiceId, and the publisher uids are collected for batchGetUserInfoByUid. Only
 * after that lookup completes does the listener receive the voice list, and then
 * handleDeletedVoiceInfo runs on the same list.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon

class VoiceInfoSuccessCallback<T>(private val controller: VoiceCardController, private val listener: (List<UuCommon.UU_VoiceInfo>) -> Unit) : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_BatchGetVoiceInfoRsp> {

    companion object {
        /**
         * When non-null, PatchProxy may replace onResponse; null leaves this body active.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuVoiceCard.UU_BatchGetVoiceInfoRsp) {
        // A handled proxy call returns early, so nothing is cached and the listener is never
        // invoked.
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 10522, arrayOf<Class<*>>(UuVoiceCard.UU_BatchGetVoiceInfoRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logSuccessRsp(rsp)
        // Uids keep response order and duplicates, for example publishers 7, 7 and 9 give [7, 7,
        // 9].
        val uids = arrayListOf<Int>()
        rsp.voiceList.forEach {
            // If two entries share a voiceId, the later one overwrites the earlier in the cache.
            controller.voiceInfoMap[it.voiceId] = it
            uids.add(it.pubUid)
        }
        controller.batchGetUserInfoByUid(uids) {
            // The listener gets a new List built from the response's voice list.
            listener.invoke(rsp.voiceList.toList())
            // Handling of deleted voices runs after the listener has been called.
            controller.handleDeletedVoiceInfo(rsp.voiceList)
        }
    }
}
