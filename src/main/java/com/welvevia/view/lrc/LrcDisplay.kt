/*
 * Keeps a parsed list of lyric lines and a highlighted index, and moves the highlight from a
 * playback position. Implementers hold the state and draw through setShowAll and highlightLine,
 * while the default methods fill the list with LrcParser and decide which line to highlight. Every
 * UI call goes through onMainThread, so parsing and position updates can run on any thread.
 * bFilterStartEndTime records which parse path loaded the list, and resetIfUnfiltered acts only
 * when it is false.
 */
package com.welvevia.view.lrc

import com.welvevia.op.OP
import com.welvevia.utils.LrcBean
import com.welvevia.utils.LrcParser
import com.welvevia.view.LrcTextView
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.event.UIBus

interface LrcDisplay {
    /** 设置高亮行 */
    var mHighLightIndex: Int
    /** 设置歌词列表 */
    var mLrcList: List<LrcBean>?
    var bFilterStartEndTime: Boolean

    fun setShowAll(value: Boolean)

    /** 高亮第几层  */
    fun highlightLine(position: Int)

    fun resetIfUnfiltered() {
        if (!this.bFilterStartEndTime) {
            setHighlightDelayed(0)
        }
    }

    fun loadLrc(rspStr: String) {
        // Set before parsing, so resetIfUnfiltered does nothing for lyrics loaded here.
        bFilterStartEndTime = true
        mLrcList = LrcParser.parseLrc(rspStr)
        onMainThread {
            setShowAll(false)
            highlightLine(0)
        }
    }

    fun parseLrcWithTime(rspStr: String): List<LrcBean> {
        bFilterStartEndTime = false
        mLrcList = LrcParser.parseLrc(rspStr, bFilterStartEndTime)
        onMainThread {
            setShowAll(true)
            highlightLine(0)
        }
        mLrcList!!.forEach {
            LogUtil2.logInfo("parseLrcWithTime start ${it.start} end = ${it.end}")
        }
        return mLrcList!!
    }

    fun setHighlightDelayed(highLightIndex: Int) {
        onMainThread {
            highlightLine(highLightIndex)
        }
    }

    fun showLrcAt(millis: Long, onCountDownListener: LrcTextView.OnCountDownListener?) {
        // Returns without doing anything when no list has been loaded.
        val size = mLrcList?.size ?: return
        if (size < 2) {
            resetIfUnfiltered()
            LogUtil2.logInfo("showLrcOnly >>> size  = $size")
            return
        }
        var newHighlight = 0
        //过滤第一句歌词提前显示
        val lrcStart = mLrcList!![0].start
        val end = size - 2

        // The countdown runs only while the highlight is still at 0 or -1, and starts 5 s before
        // the first line, never below 0. For example, first line at 12000 ms and millis 9000 gives
        // start 7000 and reports 2000.
        if (onCountDownListener != null && mHighLightIndex < 1) {
            var start = lrcStart - 5 * 1000
            if (start < 0) {
                start = 0
            }
            if (millis >= start) {
                onCountDownListener.onCountDown(millis - start)
            }
        }
        //查找新的高亮行
        for ((i, lrcBean) in mLrcList!!.withIndex()) {
            // The last index whose start has passed wins; if none has, newHighlight stays 0.
            if (i in 1..end && millis >= lrcBean.start) {
                newHighlight = i
            }
        }
        // The highlight only moves forward, so seeking back leaves it in place until
        // clearHighlight sets -1. After that, even 0 counts as new.
        if (newHighlight > mHighLightIndex) {
            onMainThread {
                highlightLine(newHighlight)
                UIBus.post(OP.IndexStamp(newHighlight, 0))
            }
        }
    }

    fun clearHighlight() {
        mHighLightIndex = -1
    }
}
