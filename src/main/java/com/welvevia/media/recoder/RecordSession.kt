/*
 * Ties one draft's voice recording to a RecordCardVoiceInfo. startRecorder builds a VoiceRecorder
 * for the draft's voice file paths, marks the info as recording, wires a listener that copies
 * progress into totalTime and flags errors, and then starts encoding. stopAndResolve tells the
 * recorder to stop and then suspends in the info's toResolve. releaseRecorder stops the recorder
 * and drops it. The other two methods only act on a recorder that startRecorder has created.
 */
package com.welvevia.media.recoder

import com.welvevia.R
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.controller.MediaController
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.common.SDLog

class RecordSession(private val draftId: Long) {

    var tag: String = javaClass.simpleName
        private set
    private var recorder: VoiceRecorder? = null

    private var recordListener: VoiceRecorder.RecordListener? = null
    var voiceInfo: RecordCardVoiceInfo? = null
        private set

    /**
     * This only asks the record thread to stop. The thread still finishes its own cleanup and
     * post-processing after the reference is dropped here.
     */
    fun releaseRecorder() {
        recorder?.stopEncoding()
        recorder = null
    }

    fun startRecorder(): RecordCardVoiceInfo? {
        SDLog.d(tag, "startRecorder")
        var startRecordSuccess = false
        try {
            val pcmPath =
                MediaController.getVoiceFile(draftId).absolutePath

            val rawPath = MediaController.getVoiceFile(draftId).absolutePath

            // Arguments follow the constructor order: the raw path first, then the output path.
            recorder = VoiceRecorder(
                rawPath,
                pcmPath
            )
            voiceInfo = RecordCardVoiceInfo()

            voiceInfo?.let { info ->
                info.voicePcmPath = pcmPath
                info.voiceRawPcmPath = rawPath
                info.recordStatus = RecordCardVoiceInfo.RecordStatus.RecordIng
            }

            recorder?.let { recorder ->
                recordListener = object : VoiceRecorder.RecordListener {
                    override fun onProgress(progress: Long) {
                        SDLog.d(tag, "recordProcess = $progress")
                        voiceInfo?.totalTime = progress
                    }

                    override fun onError() {
                        voiceInfo?.recordStatus = RecordCardVoiceInfo.RecordStatus.RecordError
                    }
                }
                // Both callbacks arrive on the recorder's background thread, so voiceInfo is
                // updated from that thread.
                recorder.listener = recordListener
                startRecordSuccess = recorder.startEncoding()
            }
        } catch (e: Exception) {
            SDLog.e(tag, e.localizedMessage)
        }

        // This is false when startEncoding returned false or when anything before it threw.
        // voiceInfo stays assigned even though null is returned.
        if (!startRecordSuccess) {
            ToastUtils.Instance.showResToast(R.string.slog_voice_start_record_error)
            //语音编码启动失败
            return null
        }
        return voiceInfo

    }

    //结束录制
    suspend fun stopAndResolve() {
        SDLog.d(tag, "stopRecorder recordPhonec = $recorder")
        // stopEncoding also clears the listener, so no progress or error reaches voiceInfo after
        // this. It does not wait for the record thread to finish.
        recorder?.stopEncoding()
        voiceInfo?.toResolve()
    }
}
