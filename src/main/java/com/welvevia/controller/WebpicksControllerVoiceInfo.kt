/*
 * Returns one voice info through the continuation, from cardInfoMap when cached, otherwise from a
 * single-id batch request whose results are then cached.
 */
package com.welvevia.controller

import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun WebpicksController.getVoiceInfoBody(voiceId:Long,cont: CancellableContinuation<UuCommon.UU_VoiceInfo?>) {
    // 不在缓存里就去拉一次
    val voice = cardInfoMap[voiceId]
    if (voice != null) {
        cont.resume(voice)
    } else {
        val voiceList = arrayListOf(voiceId)
        val voiceInfoList = VoiceCardController.getInstance().reqBatchGetVoiceInfoReq(voiceList)
        voiceInfoList?.forEach {
            cardInfoMap[it.voiceId] = it
        }
        // Only the first returned info is handed back, and an empty or null result resumes with
        // null.
        if (!voiceInfoList.isNullOrEmpty()) {
            if (cont.isActive) cont.resume(voiceInfoList[0])
        } else {
            if (cont.isActive) cont.resume(null)
        }
    }
}
