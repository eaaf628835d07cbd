/*
 * Publish-dialog callback that reports the choice and submits the chain voice. It uploads an
 * existing local voice file before finishing the compose with the resulting URL and the chosen
 * background music.
 */
package com.welvevia.activity

import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.log.UploadManager
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.welvevia.view.ComposeSlogPublishDialog
import java.io.File
import kotlin.jvm.internal.Ref

class PublishHandler(
    private val activity: ImGroupChainVoiceActivity,
    private val durationRef: Ref.LongRef,
) : ComposeSlogPublishDialog.Callback2 {
    override fun onSelected(reserveMode: String?, bgm: SlogInfoWrapper.BgmInfo?) {
        // Reports 1 when background music was chosen and 0 otherwise, with the summed chain
        // duration from the shared ref.
        AnalyticsReporter.trackClick("MixSoliDone", if (bgm == null) 0L else 1L, durationRef.element)
        activity.submitChainVoice(reserveMode)
        val voicePath = activity.isSubmitted
        if (voicePath != null) {
            // A path with no local file goes to onComposeFinished as is. An existing file is
            // uploaded first, and a null or empty URL shows a failure toast instead.
            if (File(voicePath).exists()) {
                activity.showLoading()
                UploadManager.getInstance().uploadImVoice(voicePath) { url ->
                    activity.hideLoading()
                    if (url.isNotNullOrEmpty()) {
                        activity.onComposeFinished(url!!, bgm)
                    } else {
                        ToastUtils.show("上传资源文件失败")
                    }
                }
            } else {
                activity.onComposeFinished(activity.isSubmitted!!, bgm)
            }
        }
    }
}
