/*
 * Abstract base activity that saves the voice playing when it pauses and replays it one second
 * after it resumes, then calls onAudioLockReady once that replay stops. On create it locks room
 * audio through MicController unless a floating room is live or lockAudioEnabled is false. A
 * shared handler carries the delayed replay; pause and destroy clear its queue.
 */
package com.welvevia.activity

import android.os.Bundle
import android.os.Handler
import com.welvevia.base.BaseGradientBgActivity
import com.welvevia.controller.MicController
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.utils.PlaybackListenerAdapter
import com.welvevia.utils.VoicePlayerManager
import com.rennonix.youyou.model.proto.nano.UuCommon

abstract class LockRoomAudioActivity : BaseGradientBgActivity() {
    var handler: Handler? = Handler()
    /**
     * Read only in onCreate, so a subclass must change it before super.onCreate runs to skip the
     * lock.
     */
    var lockAudioEnabled = true
    /**
     * Filled in onPause; null when nothing was playing, and then no replay happens.
     */
    var voiceInfo: UuCommon.UU_VoiceInfo? = null

    abstract fun onAudioLockReady()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!FloatRoomEngine.isLiving && this.lockAudioEnabled) {
            MicController.getInstance().lockRoomAudioPermission()
        }
    }

    public override fun onResume() {
        super.onResume()
        scheduleLockCheck()
    }

    // Resumes the voice saved on pause after a short delay, unless the activity is paused again.
    open fun scheduleLockCheck() {
        val localHandler = this.handler
        if (localHandler != null) {
            localHandler.postDelayed(object : Runnable {
                override fun run() {
                    if (this@LockRoomAudioActivity.isPaused()) {
                        return
                    }
                    val voiceInfo = this@LockRoomAudioActivity.voiceInfo
                    if (voiceInfo != null) {
                        VoicePlayerManager.playVoice(voiceInfo, object : PlaybackListenerAdapter() {
                            override fun onStop() {
                                this@LockRoomAudioActivity.onAudioLockReady()
                            }
                        })
                    }
                }
            }, 1000L)
        }
    }

    public override fun onPause() {
        super.onPause()
        // Saved before stop() so the same voice can be replayed after resume.
        this.voiceInfo = VoicePlayerManager.voiceInfo
        VoicePlayerManager.stop()
        val localHandler = this.handler
        if (localHandler != null) {
            // Drops a replay still waiting, so none starts while paused.
            localHandler.removeCallbacksAndMessages(null)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        val localHandler = this.handler
        if (localHandler != null) {
            localHandler.removeCallbacksAndMessages(null)
        }
        // With the handler null, a later scheduleLockCheck schedules nothing.
        this.handler = null
        VoicePlayerManager.stop()
    }
}
