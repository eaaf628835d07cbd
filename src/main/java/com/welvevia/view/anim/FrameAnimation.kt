package com.welvevia.view.anim

import android.widget.ImageView

/**
 * Plays the drawables of [frameRes] on [imageView], one every [duration] ms. With [isRepeat] it
 * loops until stop(); otherwise it stays on the last frame.
 */
class FrameAnimation(
    private val imageView: ImageView,
    private var frameRes: IntArray,
    private val duration: Long = 100,
    private val isRepeat: Boolean = false
) {
    private var index = 0
    private var running = false

    /** True when not running: never started, stopped, or a non-repeating run ended. */
    val isPause: Boolean
        get() = !running

    private val nextFrame = object : Runnable {
        override fun run() {
            if (!running) return
            if (index >= frameRes.size) {
                if (!isRepeat) {
                    running = false
                    return
                }
                index = 0
            }
            imageView.setImageResource(frameRes[index++])
            imageView.postDelayed(this, duration)
        }
    }

    /**
     * Starts again from the first frame; a running animation is restarted.
     */
    fun start() {
        stop()
        if (frameRes.isEmpty()) return
        index = 0
        running = true
        nextFrame.run()
    }

    /**
     * The view keeps the frame it shows; callers set their resting image themselves.
     */
    fun stop() {
        running = false
        imageView.removeCallbacks(nextFrame)
    }

    /**
     * Takes effect from the next frame, or from the next start().
     */
    fun updateFrameRes(frameRes: IntArray) {
        this.frameRes = frameRes
    }
}
