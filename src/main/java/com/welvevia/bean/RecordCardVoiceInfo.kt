/*
 * Holds one voice clip of a record card: its file paths, playback settings, length, recognized
 * text and lyric lines, and its recording and recognition states. toResolve runs a loudness check
 * on a 16 kHz resampled copy of the raw recording and prepares an upload file. It then starts a
 * SlogResolveUtils run whose callback writes the outcome back into these fields and calls
 * releaseResolve. The timeout for a run comes from getResolveTimeOut. release and releaseResolve
 * reset the states and release the running recognition.
 */
package com.welvevia.bean

import com.obrotia.AudioCheck
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MediaController
import com.welvevia.controller.MetaDataController
import com.welvevia.media.muxer.audio.AudioMuxer
import com.welvevia.media.muxer.audio.FileUtils
import com.welvevia.media.player.AudioLengthUtil
import com.welvevia.media.recoder.AudioHandler
import com.welvevia.controller.LiveEffectController
import com.welvevia.media.recoder.PcmAacEncoder
import com.welvevia.slogv2.SlogResolveCallBack
import com.welvevia.slogv2.SlogResolveUtils
import com.welvevia.utils.LrcBean
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.Serializable

/**
 * 录音卡片的语音数据
 */
class RecordCardVoiceInfo : Serializable {

    var TAG = javaClass.simpleName

    companion object {
        /**
         * Read once, when the companion object is initialized, so later changes to the preference
         * do not reach this value.
         */
        val isUseNewASR: Boolean = SpUtils.getDefault().getBoolean("USE_NEW_ASR_SERVER", false)
    }

    /**
     * 原始录音文件
     */
    var voiceRawPcmPath: String = ""

    /**
     * 编码过的录音文件
     */
    var voicePcmPath: String = ""

    /**
     * 临时的重采样文件 用于检测声音过小
     */
    var tempResampleFilePath: String = ""

    /**
     * 背景音乐
     */
    var bgm: String = ""

    /**
     * 录音播放音量
     */
    var volume: Int = 100

    /**
     * 录音持续时间
     */
    var totalTime: Long = 0

    /**
     * 语音识别出来的文本
     */
    var recordText:String = ""

    /**
     * 录制状态
     */
    var recordStatus:RecordStatus = RecordStatus.DEF

    var resolveStatus:ResolveStatus = ResolveStatus.DEF
    /**
     * 歌词
     */
    var lrcBeans:List<LrcBean> = arrayListOf()

    /**
     * 是否是有声音的录音
     */
    var recordVolume = true


    /**
     * Removes only the encoded and raw recordings; the resampled check file and the bgm file are
     * left in place.
     */
    fun delete() {
        SDLog.i(TAG,"delete voicePcmPath = $voicePcmPath voiceRawPcmPath = $voiceRawPcmPath")
        if (File(voicePcmPath).exists()) {
            File(voicePcmPath).delete()
        }
        if (File(voiceRawPcmPath).exists()) {
            File(voiceRawPcmPath).delete()
        }
    }


    /**
     * 播放录音状态
     */
    var playRecordIng = false

    // The speech-to-text run in progress is no part of the draft: the draft travels and is stored as JSON,
    // where its Task and callback can't be read back
    @Transient var slogResolveUtils: SlogResolveUtils? = null
    @Transient var slogResolveCallBack: SlogResolveCallBack? = null

    /**
     * 开始语音识别
     */
    suspend fun toResolve(): Boolean =withMain{
        // 已经识别过了 就不再识别了
        if (resolveStatus == ResolveStatus.ResolveIng
            || resolveStatus == ResolveStatus.ResolveSuccess
            ) return@withMain false

        // Set before the first suspension, so a second call made while this one is suspended sees
        // ResolveIng and returns false.
        resolveStatus = ResolveStatus.ResolveIng

        // 声音检测
        recordVolume = checkAudio(voiceRawPcmPath)

        // 新版识别使用16k重采样文件 旧版重新编码原始录音
        var encodeSuccess = true
        // The new path converts the resampled check file to 16 kHz, mono, 16-bit; encodeSuccess is
        // assigned only by the old path's AAC encode at 32 kHz mono.
        var resolvePcmFile = if(isUseNewASR){
            MediaController.createMuxTempFile().also {
                AudioMuxer.convert(tempResampleFilePath, it.absolutePath, 16000, 1, 16)
            }
        }else{
            MediaController.createRecordTempFile().also {
                val encodeConfig = PcmAacEncoder.EncodeConfig()
                encodeConfig.channelCount = 1
                encodeConfig.sampleRate = 32000
                encodeSuccess = PcmAacEncoder.encodeFileWithConfig(encodeConfig,
                    voiceRawPcmPath, it.absolutePath)

            }
        }
        // A failed encode leaves ResolveFail, which toResolve does not block, so the clip can be
        // resolved again.
        if (!encodeSuccess) {
            resolveStatus = ResolveStatus.ResolveFail
            return@withMain false
        }

        // Each outcome sets its final state before calling releaseResolve; releaseResolve resets
        // only ResolveIng, so Success and Fail are kept.
        slogResolveCallBack = object : SlogResolveCallBack {
            override fun onStart() {
                SDLog.i(TAG,"语音识别开始")
            }

            // Handled the same way as onFailure.
            fun onPushTimeOut() {
                SDLog.i(TAG,"语音识别结果 onPushTimeOut")
                resolveStatus = ResolveStatus.ResolveFail
                slogResolveCallBack = null
                releaseResolve()
            }

            override fun onFailure(reason: SlogResolveCallBack.FailureReason) {
                SDLog.i(TAG,"语音识别结果 onFailure $reason")
                resolveStatus = ResolveStatus.ResolveFail
                slogResolveCallBack = null
                releaseResolve()
            }

            override fun onResolved(text: String, lrcBeans: List<LrcBean>?) {
                SDLog.i(TAG,"语音识别结果 onSuccess $text")
                // A null lyric list is stored as an empty list, so lrcBeans is never null.
                this@RecordCardVoiceInfo.lrcBeans = lrcBeans ?: arrayListOf()
                recordText = text
                resolveStatus = ResolveStatus.ResolveSuccess
                slogResolveCallBack = null
                releaseResolve()

            }
        }
        // The block's last expression is uploadFile, so on this path toResolve returns whatever
        // uploadFile returns.
        slogResolveUtils = SlogResolveUtils(slogResolveCallBack!!)
        slogResolveUtils!!.setTimeoutMillis(getResolveTimeOut())
        slogResolveUtils!!.uploadFile(resolvePcmFile, isUseNewASR)

    }

    /**
     * 检查声音是否过小
     */
    private suspend fun checkAudio(sourceFile: String): Boolean {
        // The resampled copy is made only when no path is stored yet; later calls reuse the same
        // file.
        if (tempResampleFilePath.isEmpty()) {
            SDLog.d(TAG, "创建重采样文件用于检测声音过小")
            tempResampleFilePath = FileUtils.createNewTempFile("temp_resample_${System.currentTimeMillis()}.pcm")
            val sourceSampleRate = LiveEffectController.getInstance().getSampleRate()
            AudioHandler.resampleAsync(sourceFile, sourceSampleRate, tempResampleFilePath, 16000)
        }
        SDLog.d("AudioCheck", "对$tempResampleFilePath 进行声音过小检测")
        AnalyticsReporter.trackClickWithData("audio_sdk_event",
            longArrayOf(DorratroAnalyticsConstant.AudioSdkType.AudioCheck.ordinal.toLong())
        )
        // The threshold comes from MetaDataController, and the result is stored by toResolve into
        // recordVolume.
        return AudioCheck.checkFileWithThreshold(tempResampleFilePath, MetaDataController.instance.middlePlatfromCheckSlogThr.toFloat())
    }

    /**
     * 根据录制时长获取超时时间
     * @return 毫秒
     */
    fun getResolveTimeOut(): Long {
        // Example: new ASR with totalTime 45 gives 40000, and 90 gives 50000; old ASR with 45
        // gives 20000, and 90 keeps the default 30000. A totalTime of exactly 30 gives 30000 on
        // the new path and 10000 on the old path.
        var resolveTimeOut = 30000L
        if (isUseNewASR) {
            if (totalTime > 30 && totalTime <= 60) {
                resolveTimeOut = 40000L
            } else if (totalTime > 60) {
                resolveTimeOut = 50000
            }
        } else {
            if (totalTime <= 30) {
                resolveTimeOut = 10000L
            } else if (totalTime <= 60) {
                resolveTimeOut = 20000L
            }
        }
        return resolveTimeOut
    }

    fun release() {
        releaseResolve()
        playRecordIng = false
    }

    /**
     * Returns an in-progress recognition to DEF so it can be started again, while a finished
     * Success or Fail stays. recordStatus is reset on every call.
     */
    fun releaseResolve() {
        // 此时释放资源
        recordStatus = RecordStatus.DEF
        if (resolveStatus == ResolveStatus.ResolveIng) {
            resolveStatus = ResolveStatus.DEF
        }
        slogResolveUtils?.release()
        slogResolveCallBack = null
    }

    fun getRealRecordTime(): Float {
        if (voicePcmPath.isNotEmpty() && File(voicePcmPath).exists()) {
            // The duration is computed from the file's byte length and then divided by 1000. An
            // empty path or a missing file gives 0.
            return AudioLengthUtil.getPcmDuration(File(voicePcmPath).length()) / 1000.0f
        }
        return 0.0f
    }

    override fun toString(): String {
        // The output leaves out tempResampleFilePath, resolveStatus, recordVolume and
        // playRecordIng.
        return "RecordCardVoiceInfo(voiceRawPcmPath='$voiceRawPcmPath', voicePcmPath='$voicePcmPath', bgm='$bgm', volume=$volume, totalTime=$totalTime, recordText='$recordText', recordIng=$recordStatus, lrcBeans=$lrcBeans)"
    }


    /**
     * 录制状态
     */
    enum class RecordStatus {
        DEF,
        RecordIng,
        RecordError,
    }

    /**
     * toResolve moves the status from DEF to ResolveIng, and the callback moves it to
     * ResolveSuccess or ResolveFail. releaseResolve returns ResolveIng to DEF.
     */
    enum class ResolveStatus {
        DEF,
        ResolveIng,
        ResolveSuccess,
        ResolveFail,
    }

}
