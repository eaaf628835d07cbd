/*
 * Converts LRC lyric text to LrcBean lists and back. parseLrc splits the text into lines and reads
 * each leading mm:ss.xx tag. It chains the entries so each one ends where the next begins.
 * buildLrcText goes the other way from mood content JSON via lrcTimestamp, and both default-lyric
 * helpers run defaultLrc through parseLrc.
 */
package com.welvevia.utils

import android.text.TextUtils
import com.welvevia.activity.MoodEditActivity
import com.welvevia.view.moodAnim.MoodPlay
import com.rennonix.happy.hclibrary.common.SDLog
import java.util.regex.Pattern

/**
 * describe : 歌词解析辅助类
 */
object LrcParser {

    private val logTag = "LrcUtil"

    private val musicStartTag = "music_start"
    private val musicStopTag = "music_stop"

    /**
     * The newline added after trimIndent ends the last line; parseLrc's dropLastWhile then
     * discards the empty piece it leaves.
     */
    private val defaultLrc = """
            [00:01.70]词
            [00:02.52]张三
            [00:03.53]Lrc歌词网
            [00:04.54]也不美的人
            [00:05.28]我点责任
            [00:06.31]从此提起的人
            [00:07.34]的爱懂
    """.trimIndent() + "\n"

    /**
     * Parses LRC text into timed lines; with [needTips] the music_start / music_stop
     * marker lines at the start and end are skipped.
     */
    fun parseLrc(lrcStr: String, needTips:Boolean = true): List<LrcBean> {
        SDLog.d(logTag, lrcStr)
        val lrcBeans = ArrayList<LrcBean>()
        // Empty input gives a list with one blank entry rather than an empty list.
        if (TextUtils.isEmpty(lrcStr)) {
            lrcBeans.add(LrcBean().apply { lrc = "" })
            return lrcBeans
        }
        // Text that neither starts with '[' nor holds a marker is plain lyrics, returned whole as
        // one entry with start left unset.
        if ((lrcStr[0] != '[') && !lrcStr.contains(musicStartTag) && !lrcStr.contains(musicStopTag)) {
            lrcBeans.add(LrcBean().apply { lrc = lrcStr })
            return lrcBeans
        }


        // Restores characters sent as HTML numeric entities before the time tags are read.
        val iscase = lrcStr
                .replace("&#58;".toRegex(), ":")
                .replace("&#10;".toRegex(), "\n")
                .replace("&#46;".toRegex(), ".")
                .replace("&#32;".toRegex(), " ")
                .replace("&#45;".toRegex(), "-")
                .replace("&#13;".toRegex(), "\r")
                .replace("&#39;".toRegex(), "\'")

        // Dropping trailing empty pieces makes lrcTexts.last() the last real line.
        val lrcTexts = iscase.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (s in lrcTexts) {
            SDLog.d(logTag, "befault line:" + s)
        }
        // Markers count only with more than two lines, start in the first and stop in the last;
        // otherwise those lines are parsed like any other.
        val hasStartStop = lrcTexts.size > 2 && lrcTexts[0].contains(musicStartTag) && (lrcTexts.last()).contains(musicStopTag)
        for (i in lrcTexts.indices)
        {
            if (!(hasStartStop && needTips && (i == 0 || i == lrcTexts.size - 1))) {
                val text = lrcTexts[i]
                // Fields are found from the first '[', ':' and '.' in the line, and each needs two
                // characters after it.
                if (text.contains(".") && text.indexOf("[") + 3 <= text.length
                        && text.indexOf(":") + 3 <= text.length && text.indexOf(".") + 3 <= text.length) {

                    val begin = text.substring(text.indexOf("[") + 1, text.indexOf("[") + 3)
                    val end = text.substring(text.indexOf(":") + 1, text.indexOf(":") + 3)
                    val mseTimeStr = text.substring(text.indexOf(".") + 1, text.indexOf(".") + 3)
                    if (isNumeric(begin) && isNumeric(end) && isNumeric(mseTimeStr)) {
                        // For "[01:23.45]abc": 1*60000 + 23*1000 + 45*10 = 83450 ms, and the text
                        // after the first ']' is "abc".
                        val beginTime = begin.toLong() * 60 * 1000 + end.toLong() * 1000 + mseTimeStr.toLong() * 10
                        var lrc = text.substring(text.indexOf("]") + 1)
                        if (lrc == null || "" == lrc) {
                            lrc = ""
                        }

                        val beans = LrcBean()
                        beans.start = beginTime
                        beans.lrc = lrc
                        lrcBeans.add(beans)

                        if (lrcBeans.size > 1) {
                            // Closes the previous entry, timed or not, at this line's start.
                            lrcBeans[lrcBeans.size - 2].end = beginTime
                        }
                        // The last line ends 10 s after it starts. When the markers are skipped,
                        // the last line is the one just before the stop marker.
                        if (i == lrcTexts.size - 1 || (hasStartStop && needTips && i == lrcTexts.size - 2)) {
                            lrcBeans[lrcBeans.size - 1].end = beginTime + 10000
                        }
                    } else {
                        // Tag fields that are not all digits leave the line as raw text with start
                        // -1.
                        val beans = LrcBean()
                        beans.start = -1
                        beans.lrc = text
                        lrcBeans.add(beans)
                    }
                } else {
                    // Lines with no dot, or too short for the fields, are kept the same way.
                    val beans = LrcBean()
                    beans.start = -1
                    beans.lrc = text
                    lrcBeans.add(beans)
                }
            }
        }

        return lrcBeans
    }

    /** [ms] as an LRC time tag body, mm:ss.xx (e.g. 83450 gives "01:23.45"). */
    private fun lrcTimestamp(ms: Long): String =
        String.format(java.util.Locale.US, "%02d:%02d.%02d", ms / 60000, ms / 1000 % 60, ms % 1000 / 10)

    /**
     * Each item in every entry's lrcBeans becomes one "[mm:ss.xx]text" line, in order.
     */
    fun buildLrcText(json:String):String{
        val lrcList = MoodPlay.parseMoodContent(json, 0)

        val sb = StringBuffer()

        for (lrcBean in lrcList) {

            lrcBean.lrcBeans!!.forEachIndexed { _, item ->
                val text = "[" + lrcTimestamp(item.start) + "]" + item.lrc
                sb.appendLine(text)
            }
        }
        return sb.toString()
    }


    /**
     * Default lines become non-deletable items whose type is their list position.
     */
    fun getLrcItems(): List<MoodEditActivity.LrcBeanEx> {
        val lrcItems = ArrayList<MoodEditActivity.LrcBeanEx>()

        getDefaultLrc().forEachIndexed { index, lrcBean ->
            lrcItems.add(MoodEditActivity.LrcBeanEx().apply {
                this.lrcBean = lrcBean
                deletable = false
                type = index
            })
        }

        return lrcItems
    }

    fun getDefaultLrc(): List<LrcBean> {
        return parseLrc(defaultLrc)
    }

    /**
     * True only when every character is an ASCII digit.
     */
    fun isNumeric(str: String): Boolean {
        val pattern = Pattern.compile("[0-9]*")
        val isNum = pattern.matcher(str)
        return isNum.matches()
    }
}
