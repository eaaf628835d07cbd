/*
 * Builds the activity's AcceptVoiceRecorder from its headset mode, its record mode, the given
 * offset and the guide music block. It then registers a RecorderEventListener and launches
 * RecorderInitCoroutine to run the recorder's init. Nothing happens when the activity has no
 * voiceInfo.
 */
package com.welvevia.activity

import com.welvevia.base.doLaunch
import com.welvevia.media.recoder.AcceptVoiceRecorder
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideMusicBlockInfo
import com.rennonix.happy.hclibrary.common.SDLog

class InitAcceptRecorderAction(
    private val activity: VoiceAcceptActivity,
    private val offsetTime: Long,
    private val guideBlockInfo: UU_GuideMusicBlockInfo
) : () -> Unit {

    override fun invoke() {
        activity.voiceInfo?.let {
            // The new recorder is stored on the activity before the listener is added, so later
            // callbacks and the init coroutine both work on this instance.
            activity.voiceRecorder = AcceptVoiceRecorder(
                activity.headsetMode,
                offsetTime,
                guideBlockInfo,
                it,
                activity.recordMode
            )
            // Falls back to 15 seconds when no accompaniment is known
            val recordDur = activity.voiceRecorder?.accompanyBean?.recordDuration ?: 15 * 1000L
            SDLog.i(activity.tagName,"initAcceptVoiceRecorder recordDuration = $recordDur")
            // The loading dialog has no maximum to set (LoadingDialogFragment only shows steps).
            activity.voiceRecorder?.apply {
                listeners.add(RecorderEventListener(activity))
                activity.doLaunch(block = RecorderInitCoroutine(this, activity)::invoke)
            }
        }
    }

}
