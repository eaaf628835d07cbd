/*
 * Turns recorder callbacks into activity actions; the prepared and state-change callbacks do
 * nothing unless autoPlay is on. Prepare starts the lyric group and launches
 * RecordPreparedCoroutine; start marks recording and launches RecordStartCoroutine.
 */
package com.welvevia.activity

import android.view.View
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.media.recoder.RecorderCallbackAdapter
import com.welvevia.view.lrc.LrcGroup
import com.rennonix.happy.hclibrary.common.SDLog

class RecorderEventListener(
    private val activity: VoiceAcceptActivity
) : RecorderCallbackAdapter() {
    override fun onRecorderPrepared(accompanyStartTime: Long) {
        if (!activity.autoPlay) return
        activity.findViewById<View>(R.id.my).findViewById<LrcGroup>(R.id.text).apply {
            start()
        }
        SDLog.i(activity.tagName, "onRecorderPrepared")
        activity.doLaunch(block = RecordPreparedCoroutine(activity)::invoke)
    }

    override fun onProgress(startTime: Long) {
        SDLog.i(activity.tagName, "onRecorderStart")
        // Without autoPlay, the start callback instead toggles play and resets state, and
        // isRecording stays unchanged.
        if (!activity.autoPlay) {
            activity.onPlayToggleClick()
            activity.resetState()
            return
        }
        activity.isRecording = true
        activity.doLaunch(block = RecordStartCoroutine(activity)::invoke)
    }

    fun onLiveEffectInterrupted() {
        SDLog.i(activity.tagName, "onLiveEffectInterrupted ${activity.isReleased}")
    }

    override fun onStateChanged(state: Int, position: Long, isPlaying: Boolean) {

        if (!activity.autoPlay) return

        activity.findViewById<View>(R.id.my).findViewById<LrcGroup>(R.id.text).apply {
            // The lyric time is position plus state; for example, position 2000 and state 3 give
            // 2003. A fresh LrcCountDownListener is created on each call.
            playWithTime(position + state, LrcCountDownListener(activity))
        }
    }

}
