/*
 * Bridges lyric-parsing events to the record page: onStart shows loading, onLyricsUpdate and
 * onStop hide it, and onError forwards the message to the page. Parsed text and status are written
 * back to the page, posted to the main thread, except in onLyricsReady, which runs inside
 * page.doLaunch.
 */
package com.welvevia.view

import android.text.TextUtils
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.media.recoder.LyricListenerAdapter
import com.welvevia.utils.LrcBean
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.delay

/**
 * 歌词解析回调
 */
class RecordFlowCallback(private val page: RecordCardPage, private val callback: (Boolean) -> Unit) : LyricListenerAdapter() {

    override fun onLyricsUpdate(text: String?, list: List<LrcBean>) {
        SDLog.d(page.TAG, "parsing")
        hideLoading(page.mContext)
        // Only the text is stored; the LrcBean list is not used.
        onMainThread {
            page.txtBody = text
        }
    }

    override fun onStop() {
        SDLog.d(page.TAG, "recodering")
        hideLoading(page.mContext)
        onMainThread {
            (page.findViewCached(R.id.recordCardCell) as RecordCardCell).getTxtBody()?.setHint(R.string.tips_recording_begin)
            (page.findViewCached(R.id.recordCardCell) as RecordCardCell).getTxtBody()?.reset()
        }
    }


    override fun onStart() {
        SDLog.d(page.TAG, "preRecoder")
        showLoading(page.mContext)
        onMainThread {
            // The page callback runs on the main thread once loading has been shown.
            callback(true)
        }
    }

    override fun onError(msg: String) {
        page.handleRecordError(msg)
    }

    override fun onLyricsReady(text: String?, list: List<LrcBean>) {
        SDLog.d(page.TAG, "endRecoder")
        // Null or empty text counts as no voice result.
        page.hasVoiceResult = !TextUtils.isEmpty(text)
        page.doLaunch {
            //解析渲染
            (page.findViewCached(R.id.recordCardCell) as RecordCardCell).getTxtBody()?.setHint(R.string.tips_recording)
            (page.findViewCached(R.id.recordCardCell) as RecordCardCell).getTxtBody()?.reset()
            page.txtBody = text
            page.currentStatus = RecordCardPage.RecordStatus.NO_PLAY_RECORDING
            page.showPauseState()
            // Waits 200 ms after showing the paused state, then finishes with false and an empty
            // completion block.
            delay(200)
            page.performFinish(false) {

            }
        }
    }
}
