package com.welvevia.activity

import android.view.View
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * These steps match FinishRecordClick; keep both in step when changing either.
 */
internal class FinishRecordClickAlt(private val activity: VoiceIdentifyRecordActivity) : Function1<View, Unit> {
    override fun invoke(v: View) {
        SDLog.d(activity.tagName, "finishRecord to do")

        SDLog.d(activity.tagName, "stopRecordVoice start")
        activity.showLoading()
        activity.stopPlayback()
        SDLog.d(activity.tagName, "stopRecordVoice end")
        hideLoading(activity)

        // The duration is set before gotoPreviewPublish, and navigation only happens from this
        // callback.
        activity.checkAudio(activity.getVoicePath()) { p1 ->
            activity.setVoiceDuration(p1)
            activity.gotoPreviewPublish()
        }
    }
}
