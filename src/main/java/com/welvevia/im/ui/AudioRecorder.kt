/*
 * Records voice clips through one of two back ends, chosen by HcConstants.testFlag: a PcmRecorder
 * session writing to a file from MediaController.createRecordFile, or a reused MediaRecorder that
 * captures the microphone as AAC in MPEG-4 to a path from ImAudioManager.createAudioFilePath.
 * startRecord prepares and starts capture on the main dispatcher and reports success, getLevel
 * polls loudness while recording, stopRecorder ends capture, and release frees the MediaRecorder.
 * Each method reads the flag on its own, so they reach the same back end only while the flag stays
 * unchanged.
 */
package com.welvevia.im.ui

import android.content.Context
import android.media.MediaRecorder
import com.welvevia.R
import com.welvevia.controller.MediaController
import com.welvevia.im.ImAudioManager
import com.welvevia.media.recoder.PcmRecorder
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog

class AudioRecorder {
    private val tag: String = "ImRecorderManager"

    /**
     * Becomes true once prepare() succeeds; release() resets and frees the MediaRecorder only when
     * it is set.
     */
    private var prepared = false
    /**
     * Path of the file being recorded, written by startRecord in test mode or by initRecorder
     * otherwise; read it after stopping to locate the clip.
     */
    var outputPath: String? = null
    private var recorderSession: PcmRecorder? = null
    private var recorder: MediaRecorder? = null

    //音量
    fun getLevel(): Double {
        // Test mode reads the PcmRecorder amplitude; otherwise MediaRecorder.maxAmplitude gives
        // the peak since the previous call, and any exception from it (for example when not
        // recording) is logged and turns into 0.0.
        if (HcConstants.testFlag) {
            return recorderSession?.amplitude ?: 0.0
        } else {
            try {
                recorder?.maxAmplitude?.let {
                    return it.toDouble() / 1.0

                }
            } catch (e: Exception) {
                SDLog.e(tag, " getLevel error", e)
            }
        }
        return 0.0

    }

    /**
     * 初始化并准备录音机
     */
    private fun initRecorder() {
        val context: Context? = AppHelper.getContext()
        if (context != null) {
            try {
                // The instance is kept across recordings, so reset() below returns it to its
                // initial state before it is configured again.
                if (recorder == null) {
                    recorder = MediaRecorder();
                }
                if (recorder != null) {
                    recorder?.reset()
                    // MediaRecorder requires this order (source, format, encoder, output file,
                    // prepare) and throws IllegalStateException otherwise.
                    recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
                    recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    outputPath = ImAudioManager.createAudioFilePath(context)
                    recorder?.setOutputFile(outputPath)
                    recorder?.prepare()
                    prepared = true
                }
            } catch (e: Exception) {
                // Failures are only logged; startRecord learns of them when start() throws.
                LogUtil2.logInfo("initRecorder " + e.message)
            }
        }
    }

    /**
     * 释放录音机
     */
    fun release() {
        recorder?.let {
            try {
                SDLog.i(tag, "release")
                it.setOnErrorListener(null)
                it.setOnInfoListener(null)
                it.setPreviewDisplay(null)
                if (prepared) {
                    recorder?.reset()
                    recorder?.release()
                }
            } catch (e: Exception) {
                SDLog.e(tag, "unInitRecorder", e)
                // Dropping the reference makes the next initRecorder build a fresh MediaRecorder.
                recorder = null
            }
        }
    }

    /**
     * 停止录音
     */

    fun stopRecorder() {
        SDLog.d(tag, "stopRecorder")

        launchMain {
            if (HcConstants.testFlag) {
                // Only encoding stops; the PcmRecorder session stays in place until the next
                // startRecord replaces it.
                recorderSession?.stopEncoding()
            } else {
                // The outer catches cover the listener-clearing calls and also Errors, which are
                // logged rather than rethrown.
                recorder?.let {
                    try {
                        it.setOnErrorListener(null)
                        it.setOnInfoListener(null)
                        it.setPreviewDisplay(null)
                        try {
                            // stop() throws when nothing was captured; the recorder is then
                            // released, dropped and rebuilt on the next start.
                            it.stop()
                            SDLog.d(tag, "stopRecorder")
                        } catch (e: Exception) {
                            SDLog.e(tag, "error", e)
                            // runCatching keeps a failing release() from skipping the null
                            // assignment.
                            runCatching { it.release() }
                            recorder = null
                        }

                    } catch (e: Exception) {
                        SDLog.e(tag, "error", e)

                    } catch (e: Error) {
                        SDLog.e(tag, "error", e)
                    }
                }
            }
        }
    }


    /**
     * 开始录音
     * @return 是否成功开始录音
     */
    suspend fun startRecord(): Boolean {
        return withMain {
            SDLog.d(tag, "startRecord")
            var result = false
            if (HcConstants.testFlag) {
                val file = MediaController.createRecordFile()
                if (file != null) {
                    outputPath = file.absolutePath
                    outputPath?.let {
                        recorderSession = PcmRecorder(it)
                        recorderSession?.start()
                    }
                }
                // True only when startEncoding() reports true; with no session the result is
                // false.
                result = recorderSession?.startEncoding() == true
            } else {
                // Each start reconfigures the recorder and picks a new outputPath.
                initRecorder()
                try {
                    recorder?.start()
                    result = true;
                } catch (e: Exception) {
                    // A failed start shows the record_fail_tips toast and returns false.
                    result = false;
                    ToastUtils.Instance.show(R.string.record_fail_tips)
                }
            }
            result
        }
    }
}
