/*
 * Fetches a topic's culled voice list, caches any uncached voice infos in cardInfoMap, batch-loads
 * their publishers' user info, then resumes with the response, or null when the topic request
 * returns null.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun WebpicksController.getTopicCardInfoBody(topicId: Int,cont: CancellableContinuation<UuVoiceCard.UU_GetCulledTopicVoiceListRsp?>) {
    // 获取topic返回的VoiceId
    val response = reqGetCulledTopicVoiceReq(topicId)
    if (response == null) {
        if (cont.isActive) cont.resume(null)
    } else {
        // unGetList holds uncached voice ids, while arrayList collects publisher uids from both
        // cached and newly fetched infos.
        val unGetList = arrayListOf<Long>()
        val arrayList = arrayListOf<Int>()
        for (voiceItem in response.voiceList) {
            if (cardInfoMap[voiceItem.voiceId] == null) {
                unGetList.add(voiceItem.voiceId)
            } else {
                arrayList.add(cardInfoMap[voiceItem.voiceId]!!.pubUid)
            }
        }
        // A null batch result adds nothing, and user info is still requested for the cached
        // publishers.
        VoiceCardController.getInstance().reqBatchGetVoiceInfoReq(unGetList.toList())?.let { voiceInfoList ->
            voiceInfoList.forEach {
                cardInfoMap[it.voiceId] = it
                arrayList.add(it.pubUid)
            }
        }
        //批量获取用户信息
        UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(arrayList)
        if (cont.isActive) {
            cont.resume(response)
        }
    }
}
