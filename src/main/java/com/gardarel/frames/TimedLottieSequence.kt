/*
 * Plays a main Lottie animation and two optional head animations one frame per call. Each
 * next…Frame call writes its own counter into its drawable, advances the counter and returns that
 * same drawable, or null for an absent head. Only main-frame calls advance playedFrames, and
 * isFinished, isInJoinRange and getProgressPercent all read that count.
 */
package com.gardarel.frames

import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieDrawable

class TimedLottieSequence(
    private val mainDrawable: LottieDrawable,
    private val headOneDrawable: LottieDrawable?,
    private val headTwoDrawable: LottieDrawable?,
    private val totalFrameCount: Int,
    private val ownerTimestamps: List<Int>,
    private val joinTimestamps: List<Int>
) {
    private var playedFrames = 0
    private var headOneFrame = 0
    private var headTwoFrame = 0
    private var mainFrame = 0

    private val mainDurationFrames: Int
    private val headOneDurationFrames: Int
    private val headTwoDurationFrames: Int

    init {
        // Scales against the current intrinsic width so the main animation draws 720 wide, while
        // the heads keep scale 1.
        mainDrawable.scale = 720f / mainDrawable.intrinsicWidth
        headOneDrawable?.scale = 1f
        headTwoDrawable?.scale = 1f

        mainDurationFrames = mainDrawable.composition.durationFrames.toInt()
        headOneDurationFrames = headOneDrawable?.composition?.durationFrames?.toInt() ?: 0
        headTwoDurationFrames = headTwoDrawable?.composition?.durationFrames?.toInt() ?: 0
    }

    fun nextMainFrame(): Drawable {
        // Uses >, so the frame equal to durationFrames is still shown once before the counter
        // wraps to 0.
        if (mainFrame > mainDurationFrames) mainFrame = 0
        mainDrawable.frame = mainFrame
        mainFrame++
        playedFrames++
        return mainDrawable
    }

    fun nextHeadOneFrame(): Drawable? {
        if (headOneFrame > headOneDurationFrames) headOneFrame = 0
        headOneDrawable?.frame = headOneFrame
        headOneFrame++
        return headOneDrawable
    }

    fun nextHeadTwoFrame(): Drawable? {
        if (headTwoFrame > headTwoDurationFrames) headTwoFrame = 0
        headTwoDrawable?.frame = headTwoFrame
        headTwoFrame++
        return headTwoDrawable
    }

    fun isFinished(): Boolean = playedFrames > totalFrameCount

    /**
     * Walks owner/join pairs in order, both read as played-frame counts. For example, with owner
     * [10,50] and join [30,70], frame 40 gives true, frame 60 gives false, and past 70 the list
     * sizes are equal, so the result is false.
     */
    fun isInJoinRange(): Boolean {
        val compareSize = if (ownerTimestamps.size < joinTimestamps.size)
            ownerTimestamps.size else joinTimestamps.size

        for (i in 0 until compareSize) {
            val ownerTime = ownerTimestamps[i]
            val joinTime = joinTimestamps[i]
            if (playedFrames <= ownerTime) return true
            if (ownerTime < playedFrames && playedFrames <= joinTime) return false
        }
        return ownerTimestamps.size > joinTimestamps.size
    }

    fun getProgressPercent(): Int = ((playedFrames.toFloat() / totalFrameCount) * 100f).toInt()
}
