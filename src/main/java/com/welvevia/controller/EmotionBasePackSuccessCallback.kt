/*
 * Handles a successful emotion base pack response by persisting it through MetaUtil and rebuilding
 * the controller's emoji map, keyed by emotion id, together with an ordered id list. It then
 * clears the requesting flag and resumes the waiting coroutine with true.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuMic
import com.welvevia.utils.MetaUtil
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class EmotionBasePackSuccessCallback<T>(private val continuation: CancellableContinuation<T>, private val controller: MetaDataController) : ResponseCallbacks.SuccessCallback<UuMic.UU_GetEmotionBasePackRsp?> {

    override fun onResponse(t: UuMic.UU_GetEmotionBasePackRsp?) {
        onEmotionBasePackSuccess(t)
    }

    fun onEmotionBasePackSuccess(rsp: UuMic.UU_GetEmotionBasePackRsp?) {
        controller.logSuccessRsp(rsp)
        if (rsp != null) {
            // emotionVersion is a string; a null or non-numeric value such as "v2" is saved as
            // version 0.
            MetaUtil.saveMeta("UU.UU_GetEmotionBasePackRsp", rsp.emotionVersion?.toIntOrNull() ?: 0, rsp)
            controller.emojiInfoMap.clear()
            controller.emojiInfoList.clear()
            for (info in rsp.infoList) {
                // A repeated emotionId overwrites its map entry but is appended to the list again,
                // so the list keeps response order including duplicates.
                controller.emojiInfoMap[info.emotionId] = info
                controller.emojiInfoList.add(info.emotionId)
            }
            // These steps sit inside the null check, so a null response leaves the flag set and
            // the coroutine suspended.
            controller.setEmotionRequesting(false)
            if (continuation.isActive) {
                val result = Result.success(true as T)
                continuation.resumeWith(result)
            }
        }

    }
}
