/*
 * Batch emotion-info reply callback that gathers the mapped entries for the requested ids into
 * resultList and resumes a coroutine with that list.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuMic
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class EmojiInfoListCallback(
    private val resultList: Ref.ObjectRef<MutableList<UuMic.UU_EmotionInfo>>,
    val suspendCoroutine: CancellableContinuation<MutableList<UuMic.UU_EmotionInfo>?>,
    val controller: MetaDataController,
    val emoctionList: List<Int>
) : (UuMic.UU_BatchGetEmotionInfoRsp) -> Unit {
    override fun invoke(rsp: UuMic.UU_BatchGetEmotionInfoRsp) {
        // Follows request order and skips ids absent from emojiInfoMap; ids [4, 9] with only 9
        // mapped give one entry.
        emoctionList.forEach { emojiId ->
            val emojiInfo = controller.emojiInfoMap[emojiId]
            if (emojiInfo != null) {
                resultList.element.add(emojiInfo)
            }
        }
        if (suspendCoroutine.isActive) {
            suspendCoroutine.resume(resultList.element)
        }
    }
}
