/*
 * Handles a voice-id-list response by recording on VoiceCardController whether a voice card exists
 * and whether the voice was set once. It logs both, then hands the continuation to
 * activity.checkVoiceCardDone without resuming it here.
 */
package com.welvevia.activity

import com.welvevia.controller.VoiceCardController
import com.welvevia.utils.SharedPreferencesUtils
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import kotlinx.coroutines.CancellableContinuation

class RecordVoiceCallback(
    private val voiceCardController: VoiceCardController,
    private val suspendCoroutine: CancellableContinuation<Boolean>,
    private val activity: MainActivity
) : (UuVoiceCard.UU_GetVoiceIdListRsp?) -> Unit {
    override fun invoke(rsp: UuVoiceCard.UU_GetVoiceIdListRsp?) {
        // True only when the response and its list are non-null and the list holds at least one
        // id. A null response leaves both flags false.
        voiceCardController.hadVoiceCard = rsp?.voiceIdList?.isEmpty() == false
        voiceCardController.setVoiceOnce = rsp?.setVoiceOnce ?: false
        LogUtil2.logInfo("voiceCardController.hadVoiceCard ${voiceCardController.hadVoiceCard}")
        LogUtil2.logInfo("setVoiceOnce = ${voiceCardController.setVoiceOnce} isCardDel = ${voiceCardController.isCardDel()}")
        if (voiceCardController.hadVoiceCard) {
            SharedPreferencesUtils.sharedPreferencesUtils.setCardDel(false)
        }
        activity.checkVoiceCardDone(suspendCoroutine)
    }
}
