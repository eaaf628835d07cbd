package com.gardarel.frames

import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieDrawable

/**
 * The frames of a two-voice card video at 20 frames per second. [evens] and [odds] are the
 * frames at which the first and the second speaker's turns end; turns alternate starting with
 * the first speaker, whose card is the upper one (portrait). [textLines] holds each turn's text
 * lines, in turn order.
 */
class FrameCreator(
    private val lottieDrawable: LottieDrawable,
    private val frameCount: Int,
    evens: List<Int>,
    odds: List<Int>,
    private val textLines: List<Any>
) {
    private val turnEnds: List<Int> = (evens + odds).sorted()
    private val lottieDurationFrames: Int

    /**
     * Index of the frame being drawn; reading [drawable] moves it on.
     */
    private var frameIndex = -1

    init {
        val composition = lottieDrawable.composition
        if (composition != null) {
            lottieDrawable.scale = 720f / lottieDrawable.intrinsicWidth
        }
        lottieDurationFrames = composition?.durationFrames?.toInt() ?: 0
    }

    /**
     * The animation at the next frame (it loops); read once per drawn frame.
     */
    val drawable: Drawable
        get() {
            frameIndex++
            lottieDrawable.frame = if (lottieDurationFrames > 0) frameIndex % (lottieDurationFrames + 1) else 0
            return lottieDrawable
        }

    private val turn: Int
        get() = turnEnds.count { frameIndex >= it }

    val isPortrait: Boolean
        get() = turn % 2 == 0

    @Suppress("UNCHECKED_CAST")
    val descriptionLines: List<String?>?
        get() = textLines.getOrNull(turn) as? List<String?>

    val progressPercent: Int
        get() = ((frameIndex + 1).toFloat() / frameCount * 100f).toInt()

    val isFinish: Boolean
        get() = frameIndex + 1 >= frameCount
}
