/*
 * Handles a click that ends a recording with the same steps as FinishRecordClick: loading is
 * shown, stopPlayer is called and loading is hidden again, all before the launched block.
 */
package com.welvevia.activity

import com.welvevia.base.doLaunch
import com.welvevia.media.muxer.audio.AudioTaskCreator
import android.view.View
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.rennonix.happy.hclibrary.common.SDLog

internal class FinishRecordClickAlt(private val activity: VoiceIdentifyRecordActivity) : Function1<View, Unit> {
    override fun invoke(v: View) {
        SDLog.d(activity.tagName, "finishRecord to do")

        SDLog.d(activity.tagName, "stopRecordVoice start")
        activity.showLoading()
        activity.stopPlayer()
        SDLog.d(activity.tagName, "stopRecordVoice end")
        hideLoading(activity)

        // The audio at voicePath is checked first; its duration from AudioTaskCreator is then
        // converted with toInt into voiceDuration, and only after that is gotoPreviewPublish
        // called.
        activity.doLaunch {
            activity.checkAudio(activity.voicePath)
            activity.voiceDuration = AudioTaskCreator.getMediaDuration(activity.voicePath).toInt()
            activity.gotoPreviewPublish()
        }
    }
}
