/*
 * Handles stop-recording callbacks: errors go to the page, and lyric results are processed in a
 * coroutine launched from the page's context. It checks the PCM audio level and records whether
 * any voice was recognized. It then hides loading and warns the user when needed. On the main
 * thread it rebuilds the page's lrcBeanExs list from split lyric lines, hands the list to the
 * record card's text body and sets the paused state. performFinish is posted to run 20 ms later.
 */
package com.welvevia.view

import android.text.TextUtils
import android.widget.ImageView
import com.google.gson.Gson
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.welvevia.R
import com.welvevia.activity.MoodEditActivity
import com.welvevia.base.doLaunch
import com.welvevia.media.recoder.LyricListenerAdapter
import com.welvevia.media.recoder.toPcmPath
import com.welvevia.utils.LrcBean
import com.welvevia.utils.LrcParser
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading

class RecordCardPageHandleStopRecodingNative1Listener(val outer: RecordCardPageHandleStopRecodingNative1) : LyricListenerAdapter() {
    override fun onError(error: String) {
        outer.page.handleRecordError(error)
    }

    override fun onLyricsReady(result: String?, lrcBeans: List<LrcBean>) {
        val page = outer.page
        page.context.doLaunch {
            val isTooQuite = page.checkAudio(page.voicePath.toPcmPath)
            SDLog.d(
                page.TAG,
                "endRecoder result:" + result + ",lrcBeans:" + Gson().toJson(lrcBeans)
            )

            // A null or empty result means nothing was recognized, and this flag decides below
            // whether the edit-mood area is hidden.
            page.hasVoiceResult = !TextUtils.isEmpty(result)
            hideLoading(page.mContext)
            if (!page.hasVoiceResult) {
                ToastUtils.showToastText("未听到你的声音，清清嗓子再来一次")
            } else if (isTooQuite) {
                ToastUtils.showToast(R.string.audio_too_quiet)
            }

            onMainThread {
                if (page.hasVoiceResult)
                    page.findViewById<RecordCardCell>(R.id.recordCardCell).getRlEditMoodText()?.isGone()
                page.findViewById<RecordCardCell>(R.id.recordCardCell).getTxtBody()?.setHint(R.string.tips_recording)
                page.findViewById<RecordCardCell>(R.id.recordCardCell).getTxtBody()?.reset()
                // The list is cleared before refilling, so lines from an earlier recording do not
                // remain.
                page.lrcBeanExs.clear()

                val au = ArrayList<LrcBean>()
                // When this feature flag is set, the default lyrics replace the recognized lines.
                if (FeatureFlags.useDefaultLrc) {
                    au.addAll(page.splitLrcLines(LrcParser.getDefaultLrc()))
                } else {
                    au.addAll(page.splitLrcLines(lrcBeans))
                }
                au.forEachIndexed { index, it ->
                    val lrc = MoodEditActivity.LrcBeanEx().apply {
                        this.lrcBean = it
                        deletable = false
                        // Type holds the line's position in the split list, so the third line gets
                        // 2.
                        type = index
                    }
                    page.lrcBeanExs.add(lrc)
                }
                page.findViewById<RecordCardCell>(R.id.recordCardCell).getTxtBody()?.setLrcListEx(page.lrcBeanExs)
                page.currentStatus = RecordCardPage.RecordStatus.NO_PLAY_RECORDING
                page.showPauseState()

                // Without autoPlay, a programmatic click on the start button runs its click
                // handler.
                if (!outer.autoPlay) {
                    page.findViewById<ImageView>(R.id.startRecord).performClick()
                }
            }
            onMainThreadDelay(20) { page.performFinish(false) }
        }
    }
}
