/*
 * Batch emotion-info reply callback that resumes a coroutine with one emoji's entry from the
 * controller's emojiInfoMap.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuMic
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class EmojiInfoByIdCallback(
    val suspendCoroutine: CancellableContinuation<UuMic.UU_EmotionInfo?>,
    val controller: MetaDataController,
    val emojiId: Int
) : (UuMic.UU_BatchGetEmotionInfoRsp) -> Unit {
    override fun invoke(rsp: UuMic.UU_BatchGetEmotionInfoRsp) {
        // An id absent from emojiInfoMap resumes the coroutine with null.
        val emojiInfo = controller.emojiInfoMap[emojiId]
        if (suspendCoroutine.isActive) {
            suspendCoroutine.resume(emojiInfo)
        }
    }
}
