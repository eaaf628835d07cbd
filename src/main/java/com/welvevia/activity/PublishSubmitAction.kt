/*
 * Handles a voice card submit response. With a response, it saves preferences, marks the activity
 * as publishing and shows a toast. It then takes one of two paths. For entry source 4, it forwards
 * the voice to an IM target and finishes at once. Otherwise, it sets the voice card and finishes
 * only after that request succeeds. Without a response, it just hides loading.
 */
package com.welvevia.activity

import android.app.Activity
import android.content.Intent
import com.welvevia.R
import com.welvevia.PrefKeys.selectNoiseSuppress
import com.welvevia.controller.VoiceCardController
import com.welvevia.op.OP
import com.welvevia.utils.hideLoading
import com.welvevia.utils.SharedPreferencesUtils
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import kotlinx.coroutines.CoroutineScope

class PublishSubmitAction(private val activity: PreviewPublishVCActivity,
                          private val scope: CoroutineScope,
                          private val rsp: UuVoiceCard.UU_SubmitVoiceRsp?): Function0<Unit> {

        override fun invoke() {
            if (rsp != null) {
                // Saves the selected duration under the selectNoiseSuppress key first, so the
                // choice is kept even if the later request fails.
                SpUtils.getDefault().putString3(selectNoiseSuppress, activity.getSelectedDuration())
                activity.setPublishing(true)
                SharedPreferencesUtils.instance.run {
                    setLastRecordVoiceCardTime()
                    setLastSetVoiceCardTime()
                }
                // Toast choice: no ranking gives the ranking tip, otherwise the plain success tip.
                if(!activity.hasRanking()){
                    ToastHelper.showResToast(R.string.tips_publish_ranking)
                }else{
                    ToastHelper.showResToast(R.string.tips_publish_success)
                }
                SharedPreferencesUtils.instance.setCardDel(false)
                LogUtil2.logInfo("OnVoiceCardPublishSuccess")
                if (activity.getEntrySource() == 4) {
                    val intent = Intent();
                    intent.putExtra("PUBLISH_SUCCESS",true);
                    activity.setResult(Activity.RESULT_OK, intent);
                    // Target uid is read under the key TAGRET_UID as it stands; it is 0 when the
                    // extra is missing.
                    val tagetUid = activity.getIntent().getIntExtra("TAGRET_UID", 0);
                    // The callback ignores isSuccess and always posts the returned IM message as a
                    // push event; the activity finishes without waiting for it.
                    VoiceCardController.instance.reqSendVoiceToImReq(tagetUid, rsp.voiceInfo.voiceId) { isSuccess, imMsg ->
                        val msg = UuPush.UU_SendImMsgPush()
                        msg.imMsg = imMsg
                        EventBusHelper.post(msg)
                    }
                    hideLoading(activity)
                    activity.finish()
                } else {
                    // Start time for logging how long reqSetVoiceCardReq takes.
                    val publishStartTime = System.currentTimeMillis()
                    VoiceCardController.instance.reqSetVoiceCardReq(rsp.voiceInfo.voiceId) {
                        SDLog.i(activity.tagName, "reqSetVoiceCardReq duration:" + (System.currentTimeMillis() - publishStartTime))
                        hideLoading(activity)
                        // On failure, only a log line is written; the activity stays open with no
                        // result set.
                        if (it) {
                            SDLog.i(activity.tagName, "publish end")
                            // Event posting, result and finish run on the main thread through the
                            // given scope.
                            scope.onMainThread {
                                VoiceCardController.instance.setABTestSuccess(true)
                                EventBusHelper.post(OP.VoiceInfoHolder(rsp.voiceInfo))
                                SharedPreferencesUtils.instance.setCardDel(false)
                                val intent = Intent();
                                intent.putExtra("PUBLISH_SUCCESS",true);
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.finish()
                            }
                        } else {
                            SDLog.i(activity.tagName, "publish fail")
                        }
                    }
                }
            } else {
                // Null response: only the loading indicator is hidden; nothing is saved and the
                // publishing flag is left unchanged.
                hideLoading(activity)
            }
        }
    }
