/*
 * Finishes sending a recorded voice message. It optionally encodes the recording to AAC, uploads
 * the file, moves it into the audio cache under a name derived from the returned URL, and sends
 * the message through ImController. voicePath is a shared reference holding the file to upload,
 * and the encode step overwrites it with the encoded file before the upload reads it. An encode
 * exception or an empty upload result sets imMsg state to 1, refreshes the adapter and shows a
 * failure toast on the main thread.
 */
package com.welvevia.im.ui

import android.text.TextUtils
import com.obrotia.eAACCodec
import com.welvevia.MainApplication
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ImController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgVoice
import com.welvevia.im.ImAudioManager
import com.welvevia.log.UploadManager
import com.welvevia.media.recoder.AudioHandler
import com.welvevia.media.recoder.PcmAacEncoder
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.UrlUtils
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.util.Md5Utils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import java.io.File

class SendVoiceMsgTask(
        private val fragment: ChatFragment,
        private val path: String, //录音文件源文件
        private val voicePath: Ref.ObjectRef<String>,
        private val imMsg: ImMsg,
        private val duration: Int, //时长
        private val deletePosition: Int?) {
    suspend fun run(scope: CoroutineScope) {
        // Encoding runs only when testFlag is set; otherwise voicePath is uploaded as given.
        if (HcConstants.testFlag) {
            val outputFile = ImAudioManager.createAudioFilePath(AppHelper.getContext())
            val config = PcmAacEncoder.EncodeConfig()
            config.sampleRate = AudioHandler.SAMPLE_RATE
            config.channelCount = 1
            // The Java encoder is built up front for mono input at the recorder's sample rate, but
            // it only runs when the native encode returns false.
            val encode = PcmAacEncoder(
                config,
                path,
                outputFile,
                object : PcmAacEncoder.ProgressListener {
                    override fun onProgress(progress: Long) {
                    }
                }
            )
            try {
                val result = eAACCodec.INSTANCE.encode(
                    path,
                    outputFile,
                    AudioHandler.SAMPLE_RATE,
                    1,
                    object : eAACCodec.EncodeCallback {
                        // The callback sets voicePath whatever resultCode is, and records a
                        // soft-encode analytics event.
                        override fun onResult(resultCode: Int) {
                            voicePath.element = outputFile
                            AnalyticsReporter.trackClickWithData(
                                "audio_sdk_event",
                                longArrayOf(DorratroAnalyticsConstant.AudioSdkType.AudioSoftEncode.ordinal.toLong())
                            )
                        }
                    }
                )
                // Fall back to the Java encoder when the native codec fails
                if (!result) {
                    try {
                        encode.prepare()
                        encode.encodeInput()
                    } finally {
                        // stop runs even if prepare or encodeInput throws, after which the outer
                        // catch reports the failure.
                        encode.stop()
                    }
                    voicePath.element = outputFile
                }
                // The source recording is deleted once either encoder path finishes without
                // throwing.
                File(path).delete()
            } catch (e: Exception) {
                SDLog.e(fragment.getPageName(), e.localizedMessage)
                onMainThread(scope) {
                    imMsg.state = 1
                    fragment.adapter.notifyDataSetChanged()
                    ToastUtils.Instance.showToast(R.string.audio_upload_fail)
                }
                return
            }
        }
        UploadManager.getInstance2().uploadImVoice(voicePath.element) {
            if (TextUtils.isEmpty(it)) {
                onMainThread(scope) {
                    imMsg.state = 1
                    fragment.adapter.notifyDataSetChanged()
                    ToastUtils.Instance.showToast(R.string.audio_upload_fail)
                }
            } else {

                val audioCacheDir =
                    ImAudioManager.getAudioDir(MainApplication.getContext())
                val fileName = ImAudioManager.fileNameForUrl(it)
                val audioFile = File(audioCacheDir, fileName)
                // The file moves into the audio cache under the name fileNameForUrl gives for the
                // URL, and the message's local path points at it.
                File(voicePath.element).renameTo(audioFile)

                (imMsg.content as ImMsgVoice).path = audioFile.absolutePath

                // The message stores and sends the URL without its host, along with the MD5 of the
                // moved file.
                val removeHost = UrlUtils.removeHost(it)
                (imMsg.content as ImMsgVoice).url = removeHost
                (imMsg.content as ImMsgVoice).md5 = Md5Utils.getFileMd5(audioFile)
                // The send result goes to the fragment's callback for this message and
                // deletePosition.
                ImController.getInstance()
                    .sendVoiceMsg(
                        fragment.getUserUid(),
                        removeHost,
                        duration,
                        (imMsg.content as ImMsgVoice).md5,
                        fragment.chatType,
                        fragment.createSendCallback(imMsg, deletePosition)
                    )
            }
        }
    }

}
