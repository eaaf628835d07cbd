/*
 * Drives the page's record card cell from recorder callbacks. On prepare it resets the lyric image
 * index, blocks swiping and starts the countdown view with l, clearing it when done. On state
 * changes it advances the lyric view.
 */
package com.welvevia.view

import com.welvevia.R
import com.welvevia.media.recoder.RecorderCallbackAdapter
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.base.view.onMainThread

class RecorderListener(private val page: RecordCardPage) : RecorderCallbackAdapter() {

    override fun onProgress(l: Long) {
        SDLog.d(page.TAG, "onRecorderStart recordTimeLrc:$l")
    }

    override fun onRecorderPrepared(l: Long) {
        SDLog.d(page.TAG, "onRecorderPrepared")
        onMainThread {
            (page.findViewCached(R.id.recordCardCell) as RecordCardCell).getLrcTv()?.resetImgIndex()
            (page.findViewCached(R.id.recordCardCell) as RecordCardCell).setCanSwipe(false)
            (page.findViewCached(R.id.recordCardCell) as RecordCardCell).getLrcCountDown()?.playWithTime(l) {
                (page.findViewCached(R.id.recordCardCell) as RecordCardCell).getLrcCountDown()?.clear()
            }
        }
    }

    /**
     * Plays the lyric view from i + l with a countdown listener that does nothing; unlike
     * onRecorderPrepared, this call is not posted to the main thread.
     */
    override fun onStateChanged(i: Int, l: Long, b: Boolean) {
        (page.findViewCached(R.id.recordCardCell) as RecordCardCell).getLrcTv()?.playWithTime(i + l, object : LrcTextView.OnCountDownListener {
            override fun onCountDown(time: Long) {
            }
        })
    }
}
