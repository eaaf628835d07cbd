/*
 * Sets up accompaniment playback before recording, deciding whether it starts paused. When paused,
 * it installs a completion callback that stops and resets an unfinished recording. It then
 * prepares the accompaniment for voicePath, stores its duration in totalTime, and calls
 * initRecording only when preparation returns true.
 */
package com.welvevia.view

import android.view.View
import com.rennonix.happy.hclibrary.common.SDLog

suspend fun RecordCardPage.prepareAccompany(){
    // Paused only when a headset is connected and the visible live-effect toggle is selected;
    // otherwise it is false.
    val isPause: Boolean
    if (isHeadSetConnected()) {
        val textLiveeffect = recordCardCell.getLiveeffectLayout()
        if (textLiveeffect == null || textLiveeffect.visibility != View.VISIBLE) {
            isPause = false
        } else {
            isPause = recordCardCell.getTextLiveeffect()?.isSelected == true
        }
    } else {
        isPause = false
    }

    recordNormalEx?.setPaused(isPause)
    if (recordNormalEx?.isPaused() == true) {
        // With totalTime 30000, completion 20000 ms in stops and resets, but 29500 ms in does not;
        // startRecordingTime 0 always stops.
        recordNormalEx?.completeCallback = {
            val timeAlreadyRecord = System.currentTimeMillis() - startRecordingTime
            SDLog.d(TAG, "interruptCallback duration:$timeAlreadyRecord startRecordingTime:$startRecordingTime")
            // An interruption within the last second of the accompaniment does not stop recording
            if (timeAlreadyRecord < (totalTime - 1000) || startRecordingTime == 0L) {
                // stop recording
                stopRecording()
                resetRecording()
            }
        }
    }

    val startTime = System.currentTimeMillis()
    SDLog.i(TAG, "prepareAccompany start")
    val result = recordNormalEx?.prepareAccompany(voicePath)
    totalTime = recordNormalEx!!.getAccompanyBean().recordDuration
    SDLog.i(TAG, "prepareAccompany end result:$result ${System.currentTimeMillis() - startTime} totalTime:$totalTime")
    if (result == true) {
        initRecording()
    }


}
