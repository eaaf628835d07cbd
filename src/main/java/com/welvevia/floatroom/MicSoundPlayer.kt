package com.welvevia.floatroom

import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the floating room when the user's own voice starts and stops, from the speaker volumes the
 * AV engine reports: a report at or above [THRESHOLD_VOLUME] keeps the user "sounding" for 2 s (the
 * same expiry in ChannelController.micSoundMap that the mic cells use).
 */
object MicSoundPlayer {

    interface PlaySoundListener {
        fun onPlay()
        fun onStop()
    }

    private const val THRESHOLD_VOLUME = 7
    private const val SOUND_KEEP_MS = 2000L

    private val listeners = CopyOnWriteArrayList<PlaySoundListener>()
    private var playing = false

    /** Listens to the volume reports while at least one listener is added. */
    fun addListener(listener: PlaySoundListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
        EventBusHelper.registerIfNeeded(this)
    }

    fun removeListener(listener: PlaySoundListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) clearListeners()
    }

    fun clearListeners() {
        listeners.clear()
        playing = false
        EventBusHelper.unregisterIfNeeded(this)
    }

    /** Stops the animation and leaves the view blank; safe from any thread. */
    fun resetLottie(view: MyLottieAnimationView) {
        onMainThread {
            view.cancelAnimation()
            view.setImageDrawable(null)
        }
    }

    @Subscribe
    fun onSpeakerVolume(op: OP.SpeakerVolume) {
        val selfUid = UserController.instance.getUserInfo()?.uid ?: return
        // The engine reports the local speaker with uid 0.
        val self = op.speakerInfos.firstOrNull { it.uid == 0 || it.uid == selfUid }
        val now = System.currentTimeMillis()
        if (self != null && self.volume >= THRESHOLD_VOLUME) {
            ChannelController.instance.micSoundMap[selfUid] = now + SOUND_KEEP_MS
            if (!playing) {
                playing = true
                onMainThread { listeners.forEach { it.onPlay() } }
            }
        } else if (playing && (ChannelController.instance.micSoundMap[selfUid] ?: 0L) < now) {
            playing = false
            onMainThread { listeners.forEach { it.onStop() } }
        }
    }
}
