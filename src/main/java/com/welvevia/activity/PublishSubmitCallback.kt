/*
 * Handles the submit reply. It logs how long the request took and posts a publish-success event
 * with the returned voice, but only on a zero return code. It then passes the reply to
 * PublishSubmitAction on the main thread.
 */
package com.welvevia.activity

import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.coroutines.CoroutineScope

class PublishSubmitCallback(private val activity: PreviewPublishVCActivity, private val scope: CoroutineScope, private val startTime: Long) : (UuVoiceCard.UU_SubmitVoiceRsp?) -> Unit {
    override fun invoke(rsp: UuVoiceCard.UU_SubmitVoiceRsp?) {
        SDLog.i(activity.logTag, "reqSubmitVoiceReq duration:${System.currentTimeMillis() - startTime}")
        if (rsp != null && rsp.baseRsp.ret == 0) {
            val voice = rsp.voiceInfo
            EventBusHelper.post(OP.OnVoiceCardPublishSuccess(voice, true))
        }
        // This runs for null and failed replies too, so the action receives those as well.
        onMainThread(scope, PublishSubmitAction(activity, scope, rsp))
    }
}
