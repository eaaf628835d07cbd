/*
 * Posts a VoiceAcceptActivity.VoiceSendRspEvent wrapping the captured send response on the event
 * bus when invoked.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.common.EventBusHelper

class SendSuccessAction(private val rsp: UuVoiceCard.UU_SendVoiceToImRsp) : () -> Unit {

    override fun invoke() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4307, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The response is captured at construction, so the event carries it unchanged.
        EventBusHelper.post(VoiceAcceptActivity.VoiceSendRspEvent(rsp))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
