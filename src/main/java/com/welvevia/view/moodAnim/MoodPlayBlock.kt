package com.welvevia.view.moodAnim

import com.welvevia.utils.LrcBean

/**
 * Up to three lyric lines that the mood animation shows together, on the left or the right side,
 * within the voice's duration (ms).
 */
class MoodPlayBlock {
    var lrcBeans: MutableList<LrcBean>? = null
    var left: Boolean = true
    var duration: Int = 0
}
