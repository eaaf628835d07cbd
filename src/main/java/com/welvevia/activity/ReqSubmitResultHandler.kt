/*
 * Handles the response to a send-voice-to-IM request. For a non-null response, it records the
 * returned IM message in ImIndexPageViewModel, going from the current user to
 * activity.chatPeerUid. It then passes the response to the activity only when baseRsp.ret is 0,
 * and logs otherwise. isSubmitting is cleared at the end for every response, including null.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.common.SDLog

class ReqSubmitResultHandler(
    private val activity: VoiceAcceptActivity
) : (UuVoiceCard.UU_SendVoiceToImRsp?) -> Unit {

    override fun invoke(rsp: UuVoiceCard.UU_SendVoiceToImRsp?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(rsp),
                this,
                changeQuickRedirect,
                false,
                4312,
                arrayOf<Class<*>>(UuVoiceCard.UU_SendVoiceToImRsp::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (rsp != null) {
            // The message is recorded before the ret check, so it is added even when the server
            // reports failure.
            ImIndexPageViewModel.getInstance().addSendImMsg(
                com.rennonix.youyou.model.proto.nano.UuCommon.UU_SendImMsgInfo().also {
                    it.msgInfo = rsp.imMsg
                    // With no current user info, the sender uid falls back to 0.
                    it.fromUid = com.welvevia.controller.UserController.instance.getUserInfo()?.uid ?: 0
                    it.toUid = activity.chatPeerUid
                }, 0
            )
            // A missing baseRsp counts as failure, the same as a non-zero ret.
            if (rsp.baseRsp != null && rsp.baseRsp.ret == 0) {
                activity.handleSendVoiceToImRsp(rsp)
            } else {
                SDLog.i(activity.tagName, "sendVoiceToImReq false")
            }
        }
        // Reached for both null and non-null responses, so another submit can start. It is skipped
        // only when a patch handles the call.
        activity.isSubmitting = false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
