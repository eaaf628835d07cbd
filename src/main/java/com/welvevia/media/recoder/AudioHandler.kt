/*
 * Cleans up recorded PCM audio through a chain of processing stages and lines a recording up with
 * a backing track. processAudio is the core: data moves file to file through an optional resample
 * to SAMPLE_RATE, optional noise suppression, gain control, a resample to 44100 and a conversion
 * to two channels, each stage writing a fresh temp file from MediaController. processRecord and
 * processRecordPcm pick the paths and source rate before calling it. alignAudio measures the delay
 * between backing track and recording, trims it with cutLeadingSamples, and in its saecEnabled
 * branch runs processRecord again. saecEnabled is state shared by processAudio and alignAudio.
 */
package com.welvevia.media.recoder

import android.os.Environment
import com.obrotia.AudioAlign
import com.obrotia.AutoGainControl
import com.obrotia.NoiseSuppress
import com.obrotia.Resample
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.LiveEffectController
import com.welvevia.controller.MediaController
import com.welvevia.log.UploadManager
import com.welvevia.media.muxer.audio.AudioDataCopier
import com.welvevia.media.muxer.audio.AudioFileDeleter
import com.welvevia.media.muxer.audio.AudioMuxer
import com.welvevia.media.player.AudioLengthUtil
import com.welvevia.utils.DeviceUtils
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.happy.hclibrary.base.config.AppConfigHolder
import com.rennonix.happy.hclibrary.base.util.ZipUtils
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.RandomAccessFile

object AudioHandler {

    val TAG = "AudioHandler"
    /**
     * Rate that every stage between the first and last resample works at; input at another rate is
     * resampled to it first, and the final output is resampled from it to 44100.
     */
    val SAMPLE_RATE = 32000 //32k
    /**
     * When true, processAudio returns at once for isSaec calls, and alignAudio takes the branch
     * that trims the raw recording and reprocesses it rather than trimming the processed result.
     */
    var saecEnabled: Boolean = false

    /** Capture rate of the plain (non-accompanied) recorders, Hz. */
    fun getSampleRate(): Int = SAMPLE_RATE

    /**
     * 音频转码，变采样,降噪，AGC
     */
    fun processAudio(noiseSuppress: Boolean, tempmOutputPath: String, tempmOutputPathResult: String, sampleResult: Int, strongDenoise: Boolean, isSaec: Boolean, useAiModel: Boolean = true): Boolean {
        // Returns true when every stage ran without throwing, false on any exception; the Boolean
        // results of the processFile calls are only logged, so a stage that reports failure does
        // not by itself make the method return false.
        var pcm1 = tempmOutputPath
        var handleStartTime = System.currentTimeMillis()
        SDLog.i(TAG, "handle begin sampleResult:${sampleResult} isSaec:${isSaec}")
        // With isSaec set while saecEnabled is on, nothing is written to tempmOutputPathResult,
        // yet the call still reports true.
        if (isSaec && saecEnabled) {
           return true
        }
        try{
            //变采样
            var sampleRateResample = MediaController.getTmpMediaFile().absolutePath
            // Skipped when the input is already at SAMPLE_RATE; processRecord always passes
            // SAMPLE_RATE, so only callers with another rate reach this stage.
            if (sampleResult != SAMPLE_RATE) {
                var resample = Resample()
                // Fields are filled in the same pattern resampleAsync uses: its qulity argument
                // goes in outChannels, its channel argument in outSampleRate, the source rate in
                // sampleRate and the target rate in channels.
                val parama = Resample.ResampleParams().apply {
                    outChannels = 4
                    outSampleRate = 1
                    sampleRate = sampleResult
                    channels = SAMPLE_RATE
                }
                resample.initialize(parama)
                AnalyticsReporter.trackClickWithData("audio_sdk_event", longArrayOf(DorratroAnalyticsConstant.AudioSdkType.Resample.ordinal.toLong()))
                SDLog.i(TAG, "resampleAlignSucess:" + resample.processFile(tempmOutputPath, sampleRateResample) + "  " + (System.currentTimeMillis() - handleStartTime))
                resample.release()
            }
            // From here pcm1 always names the newest stage output, so each following stage reads
            // what the previous one wrote.
            if (sampleResult != SAMPLE_RATE) {
                pcm1 = sampleRateResample
            }

            var pcm2 = MediaController.getTmpMediaFile().absolutePath

            if (noiseSuppress) {
                val ns = NoiseSuppress()
                if(useAiModel){
                    // The model path and useModelFile are set only when a config is loaded;
                    // otherwise the suppressor keeps its own defaults, and the analytics branch
                    // below follows whatever useModelFile ends up as.
                    AppConfigHolder.config?.let {
                        ns.useModelFile = it.isAi
                        ns.modelPath = "${MediaController.getTmpMediaDir().path}${File.separator}${AppConfigHolder.modelFileName}"
                    }
                }
                val params = NoiseSuppress.NSParams().apply {
                    fs = SAMPLE_RATE
                    // strongDenoise picks -6, otherwise -12.
                    maxDenoisedB = if (strongDenoise)
                        -6
                    else
                        -12
                }

                ns.initialize(params)
                // The start time is reset here, so when noise suppression runs, the elapsed times
                // logged by later stages count from this point rather than from the start of the
                // method.
                handleStartTime = System.currentTimeMillis()
                val playTime = AudioLengthUtil.getDuration(File(pcm1).length(), 32f, 2)
                val noiseSuppressResult = ns.processFile(pcm1, pcm2)
                val diffTime = System.currentTimeMillis() - handleStartTime
                if (ns.useModelFile) {
                    AnalyticsReporter.trackClick("audio_sdk_event",DorratroAnalyticsConstant.AudioSdkType.AINoiseSuppress.ordinal.toLong(), playTime, diffTime)
                } else {
                    AnalyticsReporter.trackClick("audio_sdk_event",DorratroAnalyticsConstant.AudioSdkType.NoiseSuppress.ordinal.toLong(), playTime, diffTime)
                }
                SDLog.i(TAG, "noiseSuppressResult:$noiseSuppressResult $diffTime playTime $playTime isAi ${ns.useModelFile}")
                ns.release()
            }

            // Without noise suppression pcm2 is an unused temp path and pcm1 still points at the
            // resampled or original input.
            pcm1 = if (noiseSuppress) {
                pcm2
            } else {
                pcm1
            }

            //agc
            AnalyticsReporter.trackClickWithData("audio_sdk_event", longArrayOf(DorratroAnalyticsConstant.AudioSdkType.AutoGainControl.ordinal.toLong()))
            // Gain control runs on every call, unlike the two optional stages before it.
            pcm2 = MediaController.getTmpMediaFile().absolutePath
            val agc = AutoGainControl()
            val agcParama = AutoGainControl.AgcParams().apply {
                sampleRate = SAMPLE_RATE
                channels = 7
                targetLevel = 12
                maxGain = 1
            }
            agc.init(agcParama)
            val autoGainControlResult = agc.processFile(pcm1, pcm2)
            agc.release()
            SDLog.i(TAG, "autoGainControlResult:" + autoGainControlResult + "  " + (System.currentTimeMillis() - handleStartTime))

            //重采样到44.1k
            var tmpDouble = MediaController.getTmpMediaFile().absolutePath
            // Always converts SAMPLE_RATE to 44100, whatever the original input rate was; for
            // example a 48000 input goes 48000 to SAMPLE_RATE to 44100.
            val resample2 = Resample()
            val paramaList2 = Resample.ResampleParams().apply {
                outChannels = 4
                outSampleRate = 1
                sampleRate = SAMPLE_RATE
                channels = 44100
            }
            resample2.initialize(paramaList2)
            AnalyticsReporter.trackClickWithData("audio_sdk_event", longArrayOf(DorratroAnalyticsConstant.AudioSdkType.Resample.ordinal.toLong()))
            SDLog.i(TAG, "resampleSucess:" + resample2.processFile(pcm2, tmpDouble) + "  " + (System.currentTimeMillis() - handleStartTime))
            resample2.release()

            //转成双通道
            AudioFileDeleter.writeFile(AudioMuxer.singToDouble(AudioFileDeleter.readBytes(tmpDouble)), tempmOutputPathResult)
            // Elapsed time here covers everything since handleStartTime, including the channel
            // conversion just done.
            SDLog.i(TAG, "channel double ${System.currentTimeMillis() - handleStartTime}")
            return true
        }catch ( e : Exception){
            e.printStackTrace()
            return false
        }
    }

    /**
     * 音频转码，变采样,降噪，AGC
     */
    fun processRecord(noiseSuppress: Boolean, pcm1: String?, pcm2: String?, strongDenoise: Boolean, isSaec: Boolean,useAiModel: Boolean = true) {
        processAudio(noiseSuppress, pcm1!!, pcm2!!, SAMPLE_RATE, strongDenoise, isSaec,useAiModel)
    }

    /**
     * Derives both paths from recordPcmResult by suffix: the output takes mP_suffix when
     * noiseSuppress is set and mR_suffix otherwise, and the input is the same name with m_suffix.
     * For example, a name ending in mP_suffix with noiseSuppress false gives an mR_suffix output
     * and an m_suffix input.
     */
    fun processRecordPcm(accompany: Boolean, noiseSuppress: Boolean, recordPcmResult: String, strongDenoise: Boolean): String {
        val output = if (noiseSuppress) {
            recordPcmResult.replace(AccompanyRecorder.mR_suffix, AccompanyRecorder.mP_suffix)
        } else {
            recordPcmResult.replace(AccompanyRecorder.mP_suffix, AccompanyRecorder.mR_suffix)
        }
        // An existing output is reused as is, so a finished result is never recomputed; deleting
        // it is the only way to force reprocessing.
        if (File(output).exists()) return output
        var tempmOutputPath: String? = null;
        if (recordPcmResult.contains(AccompanyRecorder.mP_suffix)) {
            tempmOutputPath = recordPcmResult.replace(AccompanyRecorder.mP_suffix, AccompanyRecorder.m_suffix)
        }
        // If recordPcmResult contains neither suffix, tempmOutputPath stays null and the !! in
        // either branch below throws NullPointerException.
        if (recordPcmResult.contains(AccompanyRecorder.mR_suffix)) {
            tempmOutputPath = recordPcmResult.replace(AccompanyRecorder.mR_suffix, AccompanyRecorder.m_suffix)
        }
        SDLog.i(TAG, "tempmOutputPath:$tempmOutputPath")
        // Accompanied recordings carry the live effect controller's sample rate and are resampled
        // first; plain ones go through processRecord at SAMPLE_RATE. Both pass isSaec false, so
        // the early return in processAudio never applies here.
        if (accompany) {
            processAudio(noiseSuppress, tempmOutputPath!!, output, LiveEffectController.getInstance().sampleRate, strongDenoise, false)
        } else {
            processRecord(noiseSuppress, tempmOutputPath, output, strongDenoise, false)
        }
        return output
    }

    /** <pre>
     * @desc       ：音频对齐
     */
    fun alignAudio(bgmPcm: String, tempmOutputPath: String, tempmOutputPathResult: String) {
        // alignFiles returns the delay of tempmOutputPath against bgmPcm in samples, with -1 for
        // failure, and both branches stop on -1 before touching any file.
        var nativeAudioAlign = AudioAlign()
        if (saecEnabled) {

            AnalyticsReporter.trackClickWithData("audio_sdk_event", longArrayOf(DorratroAnalyticsConstant.AudioSdkType.AudioAlign.ordinal.toLong()))
            val delaySample = nativeAudioAlign.alignFiles(bgmPcm, tempmOutputPath) //返回值是延音(单位是样本)
            SDLog.i(TAG, "delaySample:$delaySample")
            nativeAudioAlign.release()
            if (delaySample == -1) {
                SDLog.w(TAG, "audioAlign error");
                return
            }

            val resample = Resample()
            var params = Resample.ResampleParams().apply {
                outChannels = 4
                outSampleRate = 1
                sampleRate = 44100
                channels = SAMPLE_RATE
            }
            if (!resample.initialize(params)) {
                SDLog.w(TAG, "resample isCreated fail");
                return
            }

            val dstResample = MediaController.getTmpMediaFile().absolutePath
            val tmpOutputPathUuidResample = MediaController.getTmpMediaFile().absolutePath
            // The backing track goes through AudioMuxer.doubleToSing before resampling, and the
            // resampled copy is used only for the test upload below.
            AudioFileDeleter.writeFile(AudioMuxer.doubleToSing(AudioFileDeleter.readBytes(bgmPcm)), dstResample)
            AnalyticsReporter.trackClickWithData("audio_sdk_event", longArrayOf(DorratroAnalyticsConstant.AudioSdkType.Resample.ordinal.toLong()))
            val processFileBgm = resample.processFile(dstResample, tmpOutputPathUuidResample)
            resample.release()
            if (!processFileBgm) {
                SDLog.w(TAG, "processFile bgm fail");
                return
            }
            // Trims the raw recording in place, unlike the other branch, which trims the already
            // processed result.
            if (!cutLeadingSamples(tempmOutputPath, delaySample)) {
                SDLog.w(TAG, "speexEchoCancellation tempRecordAudioAlign fail");
                return
            }

            val dstSaec = MediaController.getTmpMediaFile().absolutePath
            // Test builds collect the recording, the resampled backing track and dstSaec in a
            // timestamped folder on external storage, zip them to the folder path plus ".zip", and
            // upload the archive; the folder is left behind.
            if (FeatureFlags.saecTestEnabled) {
                val defaultCtfDirectory = File(Environment.getExternalStorageDirectory(),
                    "saecpcm/${System.currentTimeMillis()}(${DeviceUtils.getVersionString()})"
                )
                if (!defaultCtfDirectory.exists()) {
                    defaultCtfDirectory.mkdirs()
                }
                val suffix = System.currentTimeMillis()
                val echopcm = File(defaultCtfDirectory, "echopcm-${suffix}(${DeviceUtils.getVersionString()}).pcm")
                val refpcm = File(defaultCtfDirectory, "refpcm-${suffix}(${DeviceUtils.getVersionString()}).pcm")
                val epcm = File(defaultCtfDirectory, "epcm-${suffix}(${DeviceUtils.getVersionString()}).pcm")
                AudioFileDeleter.copyFile(tempmOutputPath,echopcm.absolutePath)
                AudioFileDeleter.copyFile(tmpOutputPathUuidResample, refpcm.absolutePath)
                AudioFileDeleter.copyFile(dstSaec, epcm.absolutePath)
                val list = ArrayList<String>()
                list.add(echopcm.absolutePath)
                list.add(refpcm.absolutePath)
                list.add(epcm.absolutePath)
                val zipFilePath = defaultCtfDirectory.absolutePath + ".zip"

                ZipUtils.zipFiles(list, zipFilePath, "")
                UploadManager.getInstance().uploadFile(UploadManager.UploadFileType.testSacePcm, zipFilePath) {
                    SDLog.i(TAG, "uploadTestSaec")
                }
            }
            SDLog.i(TAG, "success")
            AudioFileDeleter.copyFile(dstSaec, tempmOutputPath)
            // Reprocesses the trimmed raw file into tempmOutputPathResult with strongDenoise
            // forced on and isSaec false, so the saecEnabled early return in processAudio does not
            // skip it.
            processRecord(AccompanyRecorder.isNoiseSuppress(), tempmOutputPath, tempmOutputPathResult, true, false)
        } else {
            AnalyticsReporter.trackClickWithData("audio_sdk_event", longArrayOf(DorratroAnalyticsConstant.AudioSdkType.AudioAlign.ordinal.toLong()))
            val delaySample = nativeAudioAlign.alignFiles(bgmPcm, tempmOutputPath) //返回值是延音(单位是样本)
            SDLog.i(TAG, "delaySample:$delaySample")
            nativeAudioAlign.release()
            if (delaySample == -1) {
                SDLog.w(TAG, "audioAlign error");
                return
            }
            // The lengths logged before and after let the removed byte count be checked against
            // delaySample times 4; the Boolean from cutLeadingSamples is not checked in this
            // branch.
            val befaultLength = File(tempmOutputPathResult).length()
            SDLog.i(TAG, "befaultLength:$befaultLength")
            cutLeadingSamples(tempmOutputPathResult, delaySample)
            val afterLength = File(tempmOutputPathResult).length()
            SDLog.i(TAG, "afterLength:$afterLength")
            SDLog.i(TAG, "${befaultLength - afterLength} ${delaySample * 2 * 2}")
        }

    }

    /**
     * Removes sampleCount times 4 bytes from the front of src by copying the rest to a sibling
     * named with "_align.pcm", deleting src and copying that file back to src; the "_align.pcm"
     * file is left on disk. For example, 1000 samples on a 100000-byte file seeks to 4000 and
     * copies 96000 bytes. Returns false on any exception, and src may already be deleted by then.
     */
    fun cutLeadingSamples(src: String, sampleCount: Int): Boolean {
        val dst = src.replace(".pcm", "_align.pcm")
        try {
            RandomAccessFile(src, "rw").use { file ->
                RandomAccessFile(dst, "rw").use { dstFile ->
                    val byteCountToCut = sampleCount * 2 * 2 // 样本数转换为字节数
                    val copyCount = File(src).length() - byteCountToCut
                    SDLog.i(TAG, "byteCountToCut:$byteCountToCut,copyCount:$copyCount");
                    file.seek(byteCountToCut.toLong())
                    AudioDataCopier.copy(file, dstFile, copyCount.toInt())
                }
            }
            SDLog.i(TAG, "dst" + " length:" + File(dst).length());
            File(src).delete()
            AudioFileDeleter.copyFile(dst, src)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Suspending wrapper for a single resample between arbitrary rates; the qulity and channel
     * defaults of 4 and 1 are the same values the other methods put in outChannels and
     * outSampleRate. The Boolean results of initialize and processFile are discarded.
     */
    suspend fun resampleAsync(src: String, srcSampleRate: Int, dst: String, dstSampleRate: Int, qulity: Int = 4, channel: Int = 1) {
        return withMain {
            AnalyticsReporter.trackClickWithData("audio_sdk_event", longArrayOf(DorratroAnalyticsConstant.AudioSdkType.Resample.ordinal.toLong()))
            val resample = Resample()
            var params = Resample.ResampleParams().apply {
                this.outChannels = qulity
                this.outSampleRate = channel
                sampleRate = srcSampleRate
                channels = dstSampleRate
            }
            resample.initialize(params)
            resample.processFile(src, dst)
            resample.release()
        }

    }



}
