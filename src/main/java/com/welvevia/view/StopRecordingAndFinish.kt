/*
 * Completes a stopped recording: it warns if the PCM audio is too quiet, logs the time elapsed
 * since sTime and hides loading. If the voice is finished, it mixes the accompaniment. Otherwise
 * it finishes the page directly and shows the paused state.
 */
package com.welvevia.view

import android.widget.ImageView
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.R
import com.welvevia.media.recoder.toPcmPath
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading

suspend fun stopRecordingAndFinish(page: RecordCardPage, sTime: Long, autoPlay: Boolean) {
    val isTooQuite = page.checkAudio(page.voicePath.toPcmPath)
    if (isTooQuite) {
        ToastUtils.showToast(R.string.audio_too_quiet)
    }
    SDLog.d(
        page.TAG,
        "--recordStop after " + (System.currentTimeMillis() - sTime)
    )
    hideLoading(page.mContext)
    if (page.isVoiceFinished()) {
        page.mixAccompany(autoPlay)
    } else {
        // The callback is handed to performFinish, and without autoPlay it clicks startRecord.
        page.performFinish(false,{
            if (!autoPlay) {
                page.findViewById<ImageView>(R.id.startRecord).performClick()
            }
        })
        page.currentStatus = RecordCardPage.RecordStatus.NO_PLAY_RECORDING
        page.showPauseState()
    }
}
