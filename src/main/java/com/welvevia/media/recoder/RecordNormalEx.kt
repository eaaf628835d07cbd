/*
 * Records a voice over a downloaded backing track and mixes the two. initAccompany downloads the
 * track through downloadbgm, reads the first and last lyric start times, and stores the track path
 * and time window in one shared AccompanyBean. prepareAccompany then starts the base recorder,
 * plays the track with MediaPlayer and polls it. handleMix decodes that window of the track to
 * PCM, turns the recorded voice into PCM and a raw AAC file, mixes both with SVT, and writes the
 * paths and volume coefficients back into the bean. Each suspend function launches work on
 * coroutineScope and returns through the continuation, so initAccompany has to finish before the
 * other two read the bean's fields.
 */
package com.welvevia.media.recoder

import android.media.MediaPlayer
import android.os.Environment
import android.text.TextUtils
import com.google.android.exoplayer2.util.Log
import com.obrotia.SVT
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.bean.AccompanyBean
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.FileUtils
import com.welvevia.controller.MediaController
import com.welvevia.log.UploadManager
import com.welvevia.media.muxer.audio.AudioConverter
import com.welvevia.media.muxer.audio.AudioFileDeleter
import com.welvevia.media.muxer.audio.AudioMuxer
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.utils.DeviceUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.bgmutil.BgmCacheUtils
import com.welvevia.view.voicecard.GuideCardWrapper
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.util.ZipUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.json.JSONObject
import java.io.File

/**
 * Keeps the accept-voice, started and paused flags and the single AccompanyBean that all the steps
 * below read and write.
 */
open class RecordNormalEx : AccompanyRecorder() {
    private var hasPrepared: Boolean = false
    private var ebgStarted: Boolean = false
    private var enabled: Boolean = true
    /**
     * getAccompanyBean returns this one instance, so anything initAccompany writes is what
     * prepareAccompany and handleMix later read.
     */
    private var accompanyBean2: AccompanyBean = AccompanyBean()

    /**
     * The paused state is kept in the inherited recording field, so isPaused returns whatever the
     * base class last stored there. handleMix skips native voice decoding while it is true.
     */
    override fun setPaused(pause: Boolean) {
        recording = pause
    }

    override fun isPaused(): Boolean {
        return recording
    }

    /**
     * prepareAccompany sets this to true right after the base recorder has started.
     */
    override fun setAcceptVoice(accepted: Boolean) {
        hasPrepared = accepted
    }

    override fun isAcceptVoice(): Boolean {
        return hasPrepared
    }

    override fun isStarted(): Boolean {
        return ebgStarted
    }

    /**
     * initAccompany sets this to true on success and to false when the download or the lyric check
     * fails.
     */
    override fun setStarted(started: Boolean) {
        ebgStarted = started
    }

    override fun getAccompanyBean(): AccompanyBean = accompanyBean2

    /**
     * The base release runs first, and only then is the accompaniment player torn down.
     */
    override fun release() {
        super.release()
        onReleaseHook()
    }

    /**
     * Polling stops before the player is touched. stop is called only while the track is playing,
     * then reset and release run, and the null lets prepareAccompany build a fresh MediaPlayer
     * next time.
     */
    override fun onReleaseHook() {
        stopPlayerTask()
        if (player?.isPlaying == true) {
            player?.stop()
        }
        player?.reset()
        player?.release()
        player = null
    }

    /**
     * Resolves to true only when SVT both initializes and mixes. Every exit calls cpp.release
     * before resuming the continuation.
     */
    override suspend fun handleMix(): Boolean = suspendCancellableCoroutine { cont ->
        coroutineScope?.launch {
            Log.d(fileTag, "handleMix")
            val start = System.currentTimeMillis()
            val bgmpcm = MediaController.getUnSuitadbleAudio().absolutePath
            // The stored start and end times are multiplied by 1000 before they bound decodeAudio.
            // For example, _sTime 12 and _eTime 45 become 12000 and 45000.
            val startTime = getAccompanyBean()._sTime * 1000L
            val endTime = 1000L * getAccompanyBean()._eTime
            val decodeResult = AudioConverter.getInstance().decodeAudio(
                    getAccompanyBean().downloadFile,
                    bgmpcm,
                    false,
                    startTime,
                    endTime,
                    null)
            Log.i(fileTag, "totalTime:" + getAccompanyBean().recordDuration + " statTime:" + startTime +
                    " endTime:" + endTime + " decodeResult:" + decodeResult)
            // This second path comes from the same MediaController call and is passed as the third
            // argument to mixFiles.
            val beatDetectedPcm = MediaController.getUnSuitadbleAudio().absolutePath
            // The raw AAC name is derived from outputVoicePcmRaw using the ".m4a" and "_raw.m4a"
            // arguments.
            outputFileName = FileUtils.replaceAndEnsureFile(
                    outputVoicePcmRaw!!, ".m4a", "_raw.m4a")
            // While not paused, the native step writes tempmOutputPathResult from the track PCM
            // and tempmOutputPath. While paused, the file already at tempmOutputPathResult is
            // encoded and mixed as it is.
            if (!isPaused()) {
                RawHandler.nativeDecodeVoiceRaw(
                        bgmpcm, tempmOutputPath!!, tempmOutputPathResult!!
                )
            }
            val recordPcm = tempmOutputPathResult!!
            PcmAacEncoder.encodeFile(recordPcm, outputFileName)
            Log.i(fileTag, "voiceRawAAC:" + outputFileName)
            // In debug builds only, copies of the three PCM inputs go into a timestamped folder on
            // external storage, are zipped next to it as folder name plus ".zip", and are
            // uploaded.
            if (FeatureFlags.isDebugMode()) {
                val sampleDir = File(Environment.getExternalStorageDirectory(), "mixsampleaac/${System.currentTimeMillis()}(${DeviceUtils.getVersionString()})")
                if (!sampleDir.exists()) {
                    sampleDir.mkdirs()
                }
                val milliseconds = System.currentTimeMillis()
                val bgmpcmcopy = File(sampleDir, "bgmpcm-${milliseconds}(${DeviceUtils.getVersionString()}).pcm").absolutePath
                val tempmOutputPathcopy = File(sampleDir, "recordnormal-${milliseconds}(${DeviceUtils.getVersionString()}).pcm").absolutePath
                val tempmOutputPathResultcopy = File(sampleDir, "record-${milliseconds}(${DeviceUtils.getVersionString()}).pcm").absolutePath
                AudioFileDeleter.copyFile(
                        bgmpcm,
                        bgmpcmcopy
                )
                AudioFileDeleter.copyFile(
                        tempmOutputPath,
                        tempmOutputPathcopy
                )
                AudioFileDeleter.copyFile(
                        tempmOutputPathResult,
                        tempmOutputPathResultcopy
                )
                val fileList = mutableListOf<String>()
                fileList.add(bgmpcmcopy)
                fileList.add(tempmOutputPathcopy)
                fileList.add(tempmOutputPathResultcopy)
                val zipFileName = sampleDir.absolutePath + ".zip"
                ZipUtils.zipFiles(fileList, zipFileName, "")
                UploadManager().uploadTestVoiceLoopDelay(zipFileName) {
                    Log.i(fileTag, "uploadTestVoiceLoopDelay")
                }
            }
            Log.i(fileTag, "encode voiceRawaac " + outputFileName)
            // The SVT instance is created per call and initialized with the voice PCM and the
            // track PCM. If initialization fails, mixing is never attempted.
            val cpp = SVT()
            val init = cpp.initialize(recordPcm, bgmpcm)
            if (init) {
                AnalyticsReporter.trackClickWithData("audio_sdk_event", longArrayOf(DorratroAnalyticsConstant.AudioSdkType.SVT.ordinal.toLong()))
                val merge = cpp.mixFiles(
                        recordPcm, bgmpcm, beatDetectedPcm, true
                )
                if (merge) {
                    Log.i(fileTag, "handleMix success duration:" + (System.currentTimeMillis() - start))
                    // The coefficients are read here for logging and read again below to store
                    // them in the bean.
                    val musicVolume = cpp.getMusicCoef()
                    val recordVolume = cpp.getVocalCoef()
                    Log.i(fileTag, "musicVolume:" + musicVolume + ",recordVolume:" + recordVolume)
                    val audioBean = getAccompanyBean()
                    audioBean.bgmpcm = bgmpcm
                    audioBean.recordpcm = recordPcm
                    audioBean.recordDurationReal = audioBean.recordDurationReal
                    audioBean.musicVolume = cpp.getMusicCoef()
                    audioBean.recordVolume = cpp.getVocalCoef()
                    audioBean.recordrawaac = outputFileName
                    cpp.release()
                    // The continuation resumes only after all mix results have been stored in the
                    // shared bean.
                    cont.resume(true)
                    Log.i(fileTag, "handleMix true")
                } else {
                    cpp.release()
                    Log.w(fileTag, "handleMix false")
                    cont.resume(false)
                }
            } else {
                cpp.release()
                Log.w(fileTag, "handleMix false")
                cont.resume(false)
            }
        }
    }

    // Dumps the mixing inputs as pcm and wav files for inspection
    private fun copySampelPcm(
        mbgmVolume: Int,
        mvoiceVolume: Int,
        musicPath: String,
        recordPath: String): () -> Unit = {
        val sampleDir = File(Environment.getExternalStorageDirectory(), "mixsamplepcm/${System.currentTimeMillis()}")
        if (!sampleDir.exists()) {
            // Creates the timestamped folder, including its parents, before the copies and WAV
            // conversions below write into it. This body runs only when the returned lambda is
            // invoked.
            sampleDir.mkdirs()
        }
        val musicPathcopy = File(sampleDir, "music($mbgmVolume).pcm").absolutePath
        val recordPathcopy = File(sampleDir, "record($mvoiceVolume).pcm").absolutePath
        AudioFileDeleter.copyFile(
                musicPath,
                musicPathcopy
        )
        AudioFileDeleter.copyFile(
                recordPath,
                recordPathcopy
        )
        AudioMuxer.convert(musicPath, musicPathcopy.replace(".pcm", ".wav"))
        AudioMuxer.convert(recordPath, recordPathcopy.replace(".pcm", ".wav"))
    }

    /**
     * Stores voicePath in the bean as recordaac before any async work starts. Resolves to false
     * when the bean has no downloaded file or when any step in the try block throws.
     */
    override suspend fun prepareAccompany(voicePath: String): Boolean = suspendCancellableCoroutine { cont ->
        getAccompanyBean().recordaac = voicePath
        coroutineScope?.launch {
            Log.i(fileTag, "prepare")
            // Reuses an existing player. onReleaseHook nulls it, so a new one is created after
            // release.
            if (player == null) {
                player = MediaPlayer()
            }
            // Without a downloaded track, this returns false before the player is given a data
            // source.
            if (TextUtils.isEmpty(getAccompanyBean().downloadFile)) {
                cont.resume(false)
                return@launch
            }
            try {
                player?.setDataSource(getAccompanyBean().downloadFile)
                player?.prepare()
                val sTime = System.currentTimeMillis()
                Log.i(fileTag, "prepare sucess")
                // The base recorder starts before the track plays. Then accept-voice is set and
                // each listener is told the recorder is prepared, with the value 1000.
                super.start(voicePath, true, isAccompanyMode, null)
                setAcceptVoice(true)
                for (listener in listeners) {
                    listener?.onRecorderPrepared(1000L)
                }
                // If the prelude has elapsed, playback starts at _sTime minus preludeDuration:
                // _sTime 5000 and prelude 3000 seek to 2000. Otherwise the code waits
                // preludeDuration minus _sTime and starts from the beginning: prelude 3000 and
                // _sTime 1000 wait 2000.
                if (isPreludeElapsed) {
                    val seekTo = (getAccompanyBean()._sTime - getAccompanyBean().preludeDuration).toInt()
                    player?.seekTo(seekTo)
                    player?.start()
                    Log.i(fileTag,
                            "play... hasEnoughPreAccompany " + (System.currentTimeMillis() - sTime))
                } else {
                    val delayMillis = getAccompanyBean().preludeDuration - getAccompanyBean()._sTime
                    delay(delayMillis)
                    player?.start()
                    Log.i(fileTag,
                            "play... delay $delayMillis " + (System.currentTimeMillis() - sTime))
                }
                // The continuation resumes only from the record-start callback, so the caller
                // waits for recording to start, not just for playback.
                startPlayerPolling()
                setOnRecordStartListener {
                    Log.i(fileTag, "resume " + (System.currentTimeMillis() - sTime))
                    cont.resume(true)
                }
            } catch (e: Exception) {
                ToastUtils.showToast(R.string.network_exception)
                cont.resume(false)
            }
        }
    }

    /**
     * Reads the "music" field from the JSON in musicInfo's resUrl, adds the host, and downloads
     * that track. A null musicInfo or musicBlockInfo throws at the !! accesses.
     */
    override suspend fun initAccompany(guideVoiceCardWrapper: GuideCardWrapper): Boolean = suspendCancellableCoroutine { cont ->
        coroutineScope?.launch {
            val resUrl = guideVoiceCardWrapper.musicInfo!!.getBaseInfo().resUrl
            val musicUrl = JSONObject(resUrl).optString("music")
            val bgmurl = musicUrl.addHost()
            val downloadFile = downloadbgm(bgmurl)
            // A failed download clears the started flag and resolves to false without touching the
            // bean.
            if (downloadFile == null) {
                setStarted(false)
                Log.w(fileTag, "initAccompany downloadFile null " + guideVoiceCardWrapper.musicBlockInfo?.resUrl!!)
                cont.resume(false)
                return@launch
            }
            val baseInfo = guideVoiceCardWrapper.musicInfo!!.getBaseInfo()
            Log.d(fileTag, StringUtils.formatJson(baseInfo).orEmpty())
            // Lyric timings come from musicBlockInfo's resUrl. At least two entries are needed so
            // that the first and last start times can form a window.
            val lrcResult = VoiceCardTextParser.parseLrcBeans(guideVoiceCardWrapper.musicBlockInfo?.resUrl!!)
            if (lrcResult.size < 2) {
                setStarted(false)
                Log.w(fileTag, "initAccompany lrcResult.size<2 " + guideVoiceCardWrapper.musicBlockInfo?.resUrl!!)
                cont.resume(false)
                return@launch
            }
            Log.d(fileTag, "lrcResult:$lrcResult")
            // Worked case: first start 10000, last start 40000 and musicOffset 2000 give
            // recordDuration 30000, _sTime 8000 and _eTime 38000.
            val eTime = lrcResult[lrcResult.size - 1].start
            val sTime = lrcResult[0].start
            val recordDuration = eTime - sTime
            val _sTime = sTime - baseInfo.musicOffset
            val _eTime = eTime - baseInfo.musicOffset
            Log.d(fileTag,
                    "recordDuration:$recordDuration " +
                            "musicOffset:${baseInfo.musicOffset} " +
                            "sTime:$sTime " +
                            "eTime:$eTime " +
                            "_sTime:$_sTime " +
                            "_eTime:$_eTime")
            // Both the offset-adjusted times and the raw lyric times are kept. bgmurl stores the
            // URL before the host is added.
            val accompanyBean = getAccompanyBean()
            accompanyBean.musicOffset = baseInfo.musicOffset.toLong()
            accompanyBean.recordDuration = recordDuration.toLong()
            accompanyBean._eTime = _eTime
            accompanyBean._sTime = _sTime
            accompanyBean.eTime = eTime
            accompanyBean.sTime = sTime
            accompanyBean.downloadFile = downloadFile
            accompanyBean.bgmurl = musicUrl
            setStarted(true)
            Log.i(fileTag, "initAccompany accompanyBean:${accompanyBean}")
            cont.resume(true)
        }
    }

    /**
     * Resolves to the absolute path of the file that BgmCacheUtils returns, or to null when it
     * returns none, logging the elapsed time in both cases.
     */
    suspend fun downloadbgm(musicUrl: String): String? = suspendCancellableCoroutine<String?> {
        coroutineScope?.launch {
            val start = System.currentTimeMillis()
            Log.i(fileTag, "musicUrl:" + musicUrl)
            val downloadFile = BgmCacheUtils.downloadFile(musicUrl)
            if (downloadFile != null) {
                val duration = System.currentTimeMillis() - start
                Log.i(fileTag, "download success $duration")
                Log.i(fileTag, "local file ${downloadFile.absolutePath}")
                it.resume(downloadFile.absolutePath)
            } else {
                Log.w(fileTag, "download  fail ${System.currentTimeMillis() - start}")
                it.resume(null)
            }
        }
    }
}
