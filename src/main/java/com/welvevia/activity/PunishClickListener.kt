/*
 * Handles taps on the publish button of the voice-card preview screen, reading all state from the
 * activity it wraps. A tap is ignored while a publish is already running; otherwise a coroutine
 * checks the input and then either hands off to SlogPublishActivity or publishes the voice card
 * directly. For type 3, the mood text must be non-empty and pass the black-word request before the
 * picture check runs. Each rejection shows a toast or hides the loading indicator and stops the
 * coroutine.
 */
package com.welvevia.activity

import android.content.Intent
import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.VoiceCardController
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import java.io.Serializable

/**
 * Implemented as a no-argument function type, so it can be passed wherever a plain click callback
 * is expected.
 */
class PunishClickListener(private val activity: PreviewPublishVCActivity) : () -> Unit {
    companion object {
        /**
         * Robust patch hook: while it is null, PatchProxy reports the method as unsupported and
         * the listener's own body runs.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (!PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 2574, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            val previewPublishVCActivity = activity
            // Returns early while a publish is in progress, so rapid repeated taps do not launch a
            // second coroutine.
            if (previewPublishVCActivity.isPunishRunning()) {
                SDLog.i(previewPublishVCActivity.tagName, "click btnPunish return")
                return
            }
            doLaunch(previewPublishVCActivity) {
                // Type 3 carries mood text that has to pass the black-word check first
                if (previewPublishVCActivity.getPublishType() == 3) {
                    if (TextUtils.isEmpty(previewPublishVCActivity.getMoodContent())) {
                        ToastHelper.showResToast(R.string.tips_mood_record_empty)
                        return@doLaunch
                    }
                    previewPublishVCActivity.showLoading()
                    // The check yields a nullable result: null means no answer, so the flow stops
                    // silently after hiding the loading indicator, while true means the text was
                    // rejected and a toast is shown.
                    val isBlack: Boolean? = withMain {
                        VoiceCardController.getInstance().awaitReqCheckBlackWordReq(previewPublishVCActivity.getMoodContent())
                    }
                    SDLog.i(previewPublishVCActivity.tagName, "isBlack $isBlack")
                    if (isBlack == null) {
                        previewPublishVCActivity.hideLoading()
                        return@doLaunch
                    }
                    if (isBlack) {
                        ToastHelper.showResToast(R.string.tips_moodcontent_illegal)
                        previewPublishVCActivity.hideLoading()
                        return@doLaunch
                    }
                }
                SDLog.i(previewPublishVCActivity.tagName, "click btnPunish")
                val info = previewPublishVCActivity.getGuidePictureInfo()
                // TextUtils.isEmpty treats a null info, a null picUrl and an empty string alike,
                // so any of them stops publishing.
                if (TextUtils.isEmpty(info?.picUrl)) {
                    ToastHelper.showResToast(R.string.tips_vc_public_empty_picUrl)
                    previewPublishVCActivity.hideLoading()
                    return@doLaunch
                }
                // The data is built in a nested coroutine, and the screen is marked published
                // before SlogPublishActivity starts. The outer coroutine returns at once without
                // waiting for it.
                if (previewPublishVCActivity.isSlogPublish()) {
                    Intent(previewPublishVCActivity, SlogPublishActivity::class.java).let {
                        doLaunch(previewPublishVCActivity) {
                            previewPublishVCActivity.showLoadingDialog()
                            withMain {
                                it.putExtra(SlogPublishActivity.getVoiceWrapperKey(), previewPublishVCActivity.buildSlogData(false) as Serializable)
                            }
                            previewPublishVCActivity.setPublished(true)
                            previewPublishVCActivity.startActivity(it)
                            previewPublishVCActivity.hideLoading()
                        }
                    }
                    return@doLaunch
                }
                // Direct publishing goes ahead only when checkPublish passes; otherwise the tap
                // ends here with no message.
                if (previewPublishVCActivity.checkPublish()) {
                    previewPublishVCActivity.publishVoiceCard()
                }
            }
        }
    }
}
