/*
 * Handles the finish-recording click: stopPlayer runs between showLoading and hideLoading, then a
 * block passed to doLaunch checks the audio at voicePath, stores its media duration in
 * voiceDuration and calls gotoPreviewPublish.
 */
package com.welvevia.activity

import com.welvevia.base.doLaunch
import com.welvevia.media.muxer.audio.AudioTaskCreator
import android.view.View
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.rennonix.happy.hclibrary.common.SDLog

internal class FinishRecordClick(private val activity: VoiceIdentifyRecordActivity) : Function1<View, Unit> {
    override fun invoke(v: View) {
        SDLog.d(activity.tagName, "finishRecord to do")

        SDLog.d(activity.tagName, "stopRecordVoice start")
        activity.showLoading()
        activity.stopPlayer()
        SDLog.d(activity.tagName, "stopRecordVoice end")
        hideLoading(activity)

        // The steps in this block run in order: the audio check, then the duration read, then the
        // navigation.
        activity.doLaunch {
            activity.checkAudio(activity.voicePath)
            activity.voiceDuration = AudioTaskCreator.getMediaDuration(activity.voicePath).toInt()
            activity.gotoPreviewPublish()
        }
    }
}
