package com.welvevia.utils

import java.io.Serializable

/**
 * One lyric line: its text and its time in the audio, in ms from the start ([start] -1 for a line
 * without time). [index] is the voice piece the line belongs to, [type] the line's place in the
 * recording, [rate] the speed of the voice change applied to it (1 = unchanged).
 */
class LrcBean() : Serializable, Cloneable {

    var lrc: String = ""
    var start: Long = 0L
    var end: Long = 0L
    var index: Int = 0
    var type: Int = 0
    var rate: Float = 1f

    constructor(lrc: String, start: Long, end: Long) : this() {
        this.lrc = lrc
        this.start = start
        this.end = end
    }

    public override fun clone(): LrcBean {
        return super.clone() as LrcBean
    }

    override fun toString(): String {
        return "LrcBean(lrc='$lrc', start=$start, end=$end, index=$index, type=$type, rate=$rate)"
    }
}
