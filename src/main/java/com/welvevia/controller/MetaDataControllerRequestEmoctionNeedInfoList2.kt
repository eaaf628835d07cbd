/*
 * Callback that runs when a batch emotion-info response arrives. It ignores what the response
 * holds, and when it was built with isSendFinishEvent true it posts an InitEmojiDataFinish event
 * carrying the emotionType it was given.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.op.EmotionType
import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.common.EventBusHelper

internal class MetaDataControllerRequestEmoctionNeedInfoList2(val isSendFinishEvent: Boolean,
        val emotionType: EmotionType
) :
        (UuMic.UU_BatchGetEmotionInfoRsp) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(p1: UuMic.UU_BatchGetEmotionInfoRsp) {
        // If Robust's PatchProxy reports that a redirected implementation supports this call, that
        // implementation has already run, so this body returns early.
        if (PatchProxy.proxy(arrayOf<Any?>(p1), this, changeQuickRedirect, false, 9265,
                        arrayOf<Class<*>>(UuMic.UU_BatchGetEmotionInfoRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        if (isSendFinishEvent) {
            EventBusHelper.post(OP.InitEmojiDataFinish(emotionType))
        }
    }

}
