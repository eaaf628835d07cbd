/*
 * Records a take against a backing track and tracks its progress. The constructor turns the first
 * and last lyric lines of the music block into start and end times in accompanyBean. start or
 * startDirect resolve fresh output paths and prepare the bgm MediaPlayer, and PcmPlayer streams a
 * 16-bit stereo PCM file through an AudioTrack whose 10 ms callbacks fix when recording starts and
 * push progress to the RecorderCallback listeners. init must run first so that the recorder or
 * LiveEffectController is in listeners. reset tears down the players, tasks and coroutine scope,
 * then swaps in a new scope so later calls can still launch; release also frees the players and
 * clears listeners.
 */
package com.welvevia.media.recoder

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Build
import com.welvevia.bean.AccompanyBean
import com.welvevia.controller.LiveEffectController
import com.welvevia.controller.MediaController
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.media.player.AudioLengthUtil
import com.welvevia.media.player.AudioPlayerManager
import com.welvevia.utils.LrcBean
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.audio.CheckHeadSet
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * 构造函数
 * @param isSong 是否为歌曲
 * @param musicOffset 偏移时间
 * @param musicblockInfo 伴奏数据
 * @param voiceInfo 语音数据
 * @param lastBlockLrcInfo 歌词片段
 */
class AcceptVoiceRecorder(val isSong: Boolean,
                          val musicOffset: Long,
                          musicblockInfo: UuVoiceCard.UU_GuideMusicBlockInfo,
                          val voiceInfo: VoiceInfo,
                          val lastBlockLrcInfo: MutableList<LrcBean>
) : RecorderPlayer {

    /**
     * PREPARE_DELAY is shared by start, which waits that many milliseconds before building the bgm
     * player, and by startTimer, which passes it to the progress task.
     */
    companion object {
        /** 准备倒计时 */
        val PREPARE_DELAY = 1000L
    }

    var pcmPlayer: PcmPlayer? = null

    /**
     * PcmPlayer lifecycle: prepare sets READY and then start sets START. stop sets STOP, and the
     * state returns to NO_READY only when an initialized AudioTrack was released.
     */
    enum class Status {
        STATUS_NO_READY, STATUS_READY, STATUS_START, STATUS_STOP
    }

    /**
     * Plays voicePath, which stays empty until resolvePaths has run. The mode is taken from the
     * argument, not the isSong property: 1 for a song, 2 otherwise.
     */
    override fun startPlayer(isSong: Boolean) {
        SDLog.d(tag, "startPlayer")
        AudioPlayerManager.getInstance().play(voicePath, if (isSong) 1 else 2, null)
    }

    fun stopPlayer() {
        SDLog.d(tag, "stopPlayer")
        AudioPlayerManager.getInstance().stop()
    }

    fun autoPauseResumePlayer() {
        SDLog.d(tag, "autoPauseResumePlayer")
        // Passes an empty path and mode 1 rather than voicePath.
        AudioPlayerManager.getInstance().autoPauseResume("", 1, null)
    }


    /**
     * init registers the recorder as a listener, and reset stops and removes it, but both do so
     * only while liveEffect is false.
     */
    var recorder: AccompanyRecorder? = null
    /**
     * Picks the listener side in both init and reset. Changing it between those calls leaves the
     * listener that init added still in listeners.
     */
    var liveEffect = false
        private set
    /** 播放器指针 */
    var voiceCardPlayer: MediaPlayer? = null
        private set
    /** 是否正在播放 */
    var playing = false
    /** bgm播放器指针 */
    var bgmPlayer: MediaPlayer? = null
    /** 音效播放器 */
    var soundPool: SoundPool? = null
        private set
    /** 是否暂停 */
    var paused = false
    /** 当前进度 */
    var currentPosition: Int = 0
    /** 开始录音的时间 */
    var startTimeMillis: Long = 0

    /** 上次录制偏移 */
    var recordOffset: Int = 0
    /** 歌词索引 */
    var lrcIndex: Int = 0
    /** 直接开始 */
    var directStart: Boolean = false

    /** 正在重置*/
    var resetting: Boolean = false

    /** 列表监听 */
    var listeners: MutableList<RecorderCallback?> = ArrayList()
        private set

    /** 输出目录 */
    var outputPath: String = ""
    /** 协程作用域 */
    var scope: CoroutineScope? = CoroutineScope(Dispatchers.IO)
        private set

    val tag: String = javaClass.simpleName

    /** Other names of [tag], [liveEffect] and [directStart]. */
    val TAG: String get() = tag
    /**
     * Read-only aliases over the same backing fields, so they follow setLiveEffect and
     * startDirect.
     */
    val isLiveEffect: Boolean get() = liveEffect
    fun getIsLiveEffect(): Boolean = liveEffect
    val isDirectStart: Boolean get() = directStart

    /**
     * Written only by resolvePaths, which also derives convertedPath and alternatePath from it.
     */
    var voicePath = ""
        private set

    var bgmPath = ""

    /** 播放进度任务 */
    var playTask: Task = Task.create()
        private set
    /** 混音任务 */
    var mixTask: Task = Task.create()
        private set
    /** 点播数据 */
    var accompanyBean = AccompanyBean()
        private set
    /** bgm原始路径 */
    var sourcePath = ""

    var encodedPath = ""

    var tempPath = ""

    var cachePath = ""

    /**
     * Voice card length after its prelude. For example, totalTime 8000 and preludeDuration 3000
     * give 5000; PcmPlayer compares the playback position with it to place startTimeMillis.
     */
    val playableDuration
        get() = voiceInfo.totalTime - accompanyBean.preludeDuration

    //耳机检查器
    var headSetChecker = CheckHeadSet()
        private set

    init {
        // resUrl is asserted non-null, so a block without it throws here and construction fails.
        val lrcResult = VoiceCardTextParser.parseLrcBeans(musicblockInfo.resUrl!!)
        SDLog.d(tag, "lrcResult:$lrcResult")
        SDLog.d(tag, "musicOffset:$musicOffset")
        SDLog.d(tag, "musicblockInfo:$musicblockInfo")
        SDLog.d(tag, "voiceInfo:$voiceInfo")
        // With no lyric lines the bean keeps its defaults, and every later timing calculation uses
        // those defaults.
        if (lrcResult.isNotEmpty()) {
            // Underscored times are relative to musicOffset and the others are absolute. Lines at
            // 12000 and 42000 with musicOffset 10000 give recordDuration 30000, _sTime 2000 and
            // _eTime 32000.
            val endTime = lrcResult[lrcResult.size - 1].start
            val startTime = lrcResult[0].start
            accompanyBean.recordDuration = endTime - startTime
            accompanyBean._eTime = endTime - musicOffset
            accompanyBean._sTime = startTime - musicOffset
            accompanyBean.eTime = endTime
            accompanyBean.sTime = startTime
            SDLog.i(tag, "accompanyBean $accompanyBean")
        } else {
            SDLog.d(tag, "lrcResult.isEmpty()")
        }
    }

    var convertedPath: String? = ""
        private set
    var alternatePath = ""
        private set

    /** 是否需要进行录音开始回调 */
    var pendingRecordStart = true

    /**
     * Only stores live; restart is logged but has no effect. The listener set changes only when
     * init or reset next reads liveEffect.
     */
    fun setLiveEffect(live: Boolean, restart: Boolean) {
        SDLog.d(tag, "setLiveEffect $live inner $restart")
        this.liveEffect = live
    }

    /**
     * False while startTimeMillis is 0, which reset sets, so a cleared start time never counts as
     * reached.
     */
    fun isStartTimeReached(): Boolean {
        return System.currentTimeMillis() >= startTimeMillis && startTimeMillis != 0L
    }

    /** 定时任务 */
    private val timer: Task = Task.create()

    /**
     * Raising resetting makes the next PcmPlayer periodic callback recompute startTimeMillis and
     * send onFinished. Clearing pendingRecordStart re-arms the one-time start report.
     */
    fun reset() {
        SDLog.d(tag, "reset")
        resetting = true
        currentPosition = 0
        pendingRecordStart = true
        recordOffset = 0
        lrcIndex = 0
        startTimeMillis = 0L
        // Undoes what init registered, choosing the side by the current liveEffect. The
        // live-effect branch also stops and releases the controller and unregisters the headset
        // checker.
        if (!liveEffect) {
            recorder?.stop()
            recorder?.let { listeners.remove(it) }
            SDLog.d(tag, "recorder stop")
        } else {
            listeners.remove(LiveEffectController.getInstance())
            LiveEffectController.getInstance().stop()
            LiveEffectController.getInstance().release()
            headSetChecker.unregister(AppHelper.getContext())
            SDLog.d(tag, "stopEffect")
        }
        playTask.cancel()
        mixTask.cancel()
        // Any chained next player is detached before stopping. reset() runs even when nothing is
        // playing, which returns the player to idle so it can take a new data source.
        voiceCardPlayer?.let {
            if (it.isPlaying) {
                it.setNextMediaPlayer(null)
                it.stop()
                SDLog.d(tag, "mediaPlayerVoiceCard stop")
            }
            it.reset()
            SDLog.d(tag, "mediaPlayerVoiceCard reset")
        }
        bgmPlayer?.let {
            if (it.isPlaying) {
                it.stop()
                it.stop()
                SDLog.d(tag, "mediaPlayerBgm stop")
            }
            // The progress timer is cancelled only inside this block, that is, only when a bgm
            // player exists.
            cancelTimer()
            it.reset()
            SDLog.d(tag, "mediaPlayerBgm reset")
        }
        soundPool?.release()
        // Returns at once unless the PCM player has reached STATUS_START.
        pcmPlayer?.stop()
        // Cancelling the scope cancels coroutines that start, init, stop or handleMix launched
        // earlier. The fresh IO scope lets later calls launch again.
        scope?.let {
            it.cancel()
            scope = CoroutineScope(Dispatchers.IO)
        }
    }

    /**
     * reset runs first so tasks and listeners are torn down before the MediaPlayers are released.
     * The fields still point at the released players afterwards.
     */
    fun release() {
        SDLog.d(tag, "release")
        reset()
        bgmPlayer?.release()
        voiceCardPlayer?.release()
        stopPlayer()
        listeners.clear()
    }

    /**
     * Stops capture and playback, then mixes the take with the accompaniment; true once the mix
     * is written (see AcceptVoiceRecorderStopLambda).
     */
    suspend fun stop(): Boolean {
        // Suspends until AcceptVoiceRecorderStopLambda resumes cont. If it throws, the caller gets
        // false, but only if cont has not already been resumed.
        return suspendCancellableCoroutine { cont ->
            SDLog.d(tag, "stop")
            val launched = scope?.launch {
                try {
                    AcceptVoiceRecorderStopLambda(cont, this@AcceptVoiceRecorder).run()
                } catch (e: Exception) {
                    SDLog.e(tag, "stop failed: ${e.message}")
                    if (cont.isActive) cont.resume(false)
                }
            }
            // launch yields null only when scope is null; resuming false here keeps the caller
            // from waiting forever.
            if (launched == null) cont.resume(false)
        }
    }

    /**
     * Goes ahead only while paused is true and otherwise returns false at once. Unlike start, it
     * skips PREPARE_DELAY, builds the player on the calling thread and sets directStart.
     */
    suspend fun startDirect(live: Boolean): Boolean {
        return suspendCancellableCoroutine {
            if (paused) {
                directStart = true
                SDLog.d(tag, "startDirect")
                setLiveEffect(live, true)
                // Each take gets new random output paths.
                resolvePaths()
                val volume = AudioLengthUtil.convertVolume(voiceInfo.bgmVolume)
                playing = true
                // Any previous bgm player is released before being replaced. The data source is
                // sourcePath, which has to be set beforehand, and the continuation is handed to
                // PreparedListener.
                bgmPlayer?.release()
                bgmPlayer = MediaPlayer()
                bgmPlayer?.setDataSource(sourcePath)
                bgmPlayer?.setVolume(volume, volume)
                bgmPlayer?.setOnPreparedListener(PreparedListener(it, this@AcceptVoiceRecorder, live))
                bgmPlayer?.prepareAsync()
            } else {
                it.resume(false)
            }
        }
    }

    /**
     * Waits PREPARE_DELAY on scope, then builds the bgm player the same way startDirect does. If
     * the launched job fails or is cancelled, for example by a reset during the delay, the caller
     * gets false.
     */
    suspend fun start(live: Boolean): Boolean {
        return suspendCancellableCoroutine { continuation ->
            scope?.launch {
                delay(PREPARE_DELAY)
                resolvePaths()
                val volume = AudioLengthUtil.convertVolume(voiceInfo.bgmVolume)
                playing = true
                bgmPlayer?.release()
                bgmPlayer = MediaPlayer()
                bgmPlayer?.setDataSource(sourcePath)
                bgmPlayer?.setVolume(volume, volume)
                bgmPlayer?.setOnPreparedListener(PreparedListener(continuation, this@AcceptVoiceRecorder, live))
                bgmPlayer?.prepareAsync()
            }?.invokeOnCompletion { cause ->
                if (cause != null && continuation.isActive) continuation.resume(false)
            }
        }
    }

    /**
     * Adds the capture side as a listener on scope and returns true. It reads liveEffect and
     * recorder, so both must be set first; calling it twice adds the same listener twice.
     */
    suspend fun init(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            scope?.launch {
                if (liveEffect) {
                    listeners.add(LiveEffectController.getInstance())
                } else {
                    recorder?.let { listeners.add(it) }
                }
                continuation.resume(true)
            }
        }
    }

    /** Mixes the recording with the accompaniment (see handleMixCoroutine); true on success. */
    suspend fun handleMix(): Boolean {
        // Follows the same pattern as stop: handleMixCoroutine receives the continuation, an
        // exception becomes false, and a null scope gives false at once.
        return suspendCancellableCoroutine { continuation ->
            val launched = scope?.launch(kotlinx.coroutines.Dispatchers.IO) {
                try {
                    handleMixCoroutine(continuation)
                } catch (e: Exception) {
                    SDLog.e(TAG, "handleMix failed: ${e.message}")
                    if (continuation.isActive) continuation.resume(false)
                }
            }
            if (launched == null) continuation.resume(false)
        }
    }

    /**
     * convertedPath swaps the voice extension for the convert extension. alternatePath then swaps
     * the effect suffix (when isBeyondFive() is true) or the raw suffix for the mix suffix.
     * String.replace changes every match and leaves the path unchanged when there is none.
     */
    fun resolvePaths() {
        voicePath = MediaController.getRandomVoicePath().absolutePath.m4aWithNoiseSuppressTag()
        convertedPath = voicePath.replace(MediaController.getVoiceExtension(), MediaController.getConvertExtension())
        alternatePath = if (AccompanyRecorder.isBeyondFive()) {
            convertedPath!!.replace(AccompanyRecorder.getEffectSuffix(), AccompanyRecorder.getMixSuffix())
        } else {
            convertedPath!!.replace(AccompanyRecorder.getRawSuffix(), AccompanyRecorder.getMixSuffix())
        }
    }

    /**
     * 取消播放进度任务
     */
    fun cancelTimer() {
        timer.cancel()
    }

    /**
     * 开始播放进度任务
     */
    fun startTimer() {
        // Does nothing without a bgm player. The offset passed is _sTime minus preludeDuration;
        // for example, 2000 - 3000 = -1000.
        bgmPlayer?.let { mediaPlayer ->
            timer.scheduleRepeating(PREPARE_DELAY, 10L, PlaybackProgressTask(mediaPlayer, accompanyBean._sTime - accompanyBean.preludeDuration, this))
        }
    }

    /** PCM播放器 */
    inner class PcmPlayer : CoroutineScope {

        /**
         * Backs PcmPlayer's CoroutineScope. It is separate from the outer scope, so reset
         * cancelling that scope does not reach it.
         */
        private val scope = CoroutineScope(Dispatchers.IO)

        var tag = "PcmPlayer"
            private set

        /**
         * Set by prepare and used both as the AudioTrack buffer size and as the read chunk size in
         * writePcm.
         */
        private var minBufferSize = 0

        private var audioTrack: AudioTrack? = null

        private var path = ""

        private var status = Status.STATUS_NO_READY

        /**
         * A single thread runs writePcm, so the blocking reads and writes stay off the caller's
         * thread and only one stream is written at a time.
         */
        private val executor = Executors.newSingleThreadExecutor()

        override val coroutineContext: CoroutineContext
            get() = scope.coroutineContext

        /**准备 */
        fun prepare(path: String) {
            // Configures the track and wires the 10 ms callback that drives recording start and
            // progress. It then calls start, so prepare alone begins playback of path.
            this.path = path
            //配置播放器
            //采样率44100、采样精度16Bit、双声道、Stream模式
            minBufferSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT)
            SDLog.d(tag, "mMinBufferSize = $minBufferSize")
            // A non-positive size only shows a toast; execution continues.
            if (minBufferSize <= 0) {
                ToastUtils.showToast("录音播放异常")
            }
            // An existing track is reused, so a second prepare replaces only path and the
            // listener.
            if (audioTrack == null) {
                //MODE_STATIC 需要手动调用 write完成流数据写入才可以播放，否则点击播放是没声音的
                //MODE_Stream 调用play后，自动播放，后面通过write 写数据是可以播放出声音的
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // If the builder throws, the legacy constructor is used with the same format
                    // and mode.
                    try {
                        audioTrack = AudioTrack.Builder().apply {
                            setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
                            setAudioFormat(AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(44100).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build())
                            setTransferMode(AudioTrack.MODE_STREAM)
                            setBufferSizeInBytes(minBufferSize)
                        }.build()
                    } catch (e: Exception) {
                        audioTrack = AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM)
                    }
                } else {
                    audioTrack = AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM)
                }
            }
            //每10毫秒回调一次
            audioTrack?.setPositionNotificationPeriod(441)
            // 441 frames at 44100 Hz is 10 ms. The marker callback below is empty, so only the
            // periodic callback does any work.
            audioTrack?.setNotificationMarkerPosition(441)
            audioTrack?.setPlaybackPositionUpdateListener(object : AudioTrack.OnPlaybackPositionUpdateListener {
                override fun onMarkerReached(track: AudioTrack?) {
                }

                override fun onPeriodicNotification(track: AudioTrack?) {
                    track?.run {
                        try {
                            //时长单位为帧数，将帧数转为毫秒(可以根据音频流的采样率来计算：x帧/采样率 *1000 =毫秒。)
                            val currentPosition: Int = playbackHeadPosition / (44100 / 100) * 10
                            // The position above converts frames to milliseconds in 10 ms steps,
                            // truncating: 22100 frames give 50, then 500 ms. On the first tick
                            // after reset, playableDuration 5000, preludeDuration 3000 and
                            // position 5200 give delay 200 and startTimeMillis now + 2800, which
                            // onFinished then receives.
                            if (resetting) {
                                resetting = false
                                playing = false
                                //录音前多少毫秒
                                val prepareTime = playableDuration
                                SDLog.i(tag, "isFirstFramePlay prepareTime:$prepareTime currentPosition:$currentPosition")
                                val delay = currentPosition - prepareTime
                                SDLog.i(tag, "delay $delay")
                                startTimeMillis = System.currentTimeMillis() + accompanyBean.preludeDuration.toInt() - delay
                                listeners.forEach {
                                    it?.onFinished(startTimeMillis)
                                }
                            }
                            // While playing is false, each tick reports the position shifted by
                            // duration = _sTime - totalTime. For example, _sTime 2000 and
                            // totalTime 8000 give -6000, so position 7000 reports 1000.
                            if (!playing) {
                                val duration = accompanyBean._sTime - voiceInfo.totalTime
                                if (isStartTimeReached()) {
                                    // Fires once per take, until reset re-arms it. Adding
                                    // musicOffset turns the relative position back into lyric time
                                    // for onProgress.
                                    if (pendingRecordStart) {
                                        pendingRecordStart = false
                                        this@AcceptVoiceRecorder.currentPosition = (currentPosition + duration).toInt()
                                        SDLog.i(tag, "onRecorderStart   currentPosition ${this@AcceptVoiceRecorder.currentPosition}" +
                                                "  currentPositionlrc:${this@AcceptVoiceRecorder.currentPosition + musicOffset}" +
                                                " lrcstime:${accompanyBean.sTime}")
                                        playing = false
                                        listeners.forEach {
                                            it?.onProgress(this@AcceptVoiceRecorder.currentPosition + musicOffset)
                                        }
                                    }
                                    // The third argument is false once the start time has passed
                                    // and true before it.
                                    listeners.forEach {
                                        it?.onStateChanged(duration.toInt() + currentPosition,
                                                musicOffset, false)
                                    }
                                    Task.Result.Next
                                } else {
                                    listeners.forEach {
                                        it?.onStateChanged(duration.toInt() + currentPosition,
                                                musicOffset, true)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
            status = Status.STATUS_READY
            start()
            SDLog.d(tag, "play")
        }

        /**
         * Throws unless prepare has set READY with a track, and throws if already started. STOP
         * passes the checks, so an unreleased track can be started again.
         */
        fun start() {
            if (status == Status.STATUS_NO_READY || audioTrack == null) {
                throw IllegalStateException("播放器尚未初始化")
            }
            if (status == Status.STATUS_START) {
                throw IllegalStateException("正在播放...")
            }
            SDLog.d(tag, "===start===")
            status = Status.STATUS_START
            // Failures in writePcm only show a toast; status stays START.
            executor.execute {
                try {
                    writePcm()
                } catch (e: Exception) {
                    ToastUtils.showToast("播放出错")
                }
            }
        }

        /**
         * Streams the file in minBufferSize chunks. The loop ends at end of file, when read
         * returns -1, or once stop moves status away from START; in stream mode each write blocks
         * until the track has taken the data.
         */
        private fun writePcm() {
            var dis: InputStream? = null
            try {
                //读取pcm文件
                dis = DataInputStream(BufferedInputStream(FileInputStream(path)))
                val buffer = ByteArray(minBufferSize)
                var len = -1
                // Playback starts before the first write, so in stream mode sound begins as soon
                // as data arrives.
                audioTrack?.play()
                while ({ len = dis?.read(buffer) ?: -1; len }() > 0 && status == Status.STATUS_START) {
                    audioTrack?.write(buffer, 0, len)
                }
            } finally {
                dis?.close()
            }
        }

        /**
         * Returns early in NO_READY or READY, so a prepared but unstarted track is not released
         * here. Setting STOP first lets the writer loop exit at its next check, and the listener
         * is detached before stop and release.
         */
        fun stop() {
            SDLog.d(tag, "stop")
            if (status == Status.STATUS_NO_READY || status == Status.STATUS_READY) {
                return
            }
            status = Status.STATUS_STOP
            if (audioTrack != null) {
                //stopAudio
                if (audioTrack?.state == AudioTrack.STATE_INITIALIZED) {
                    audioTrack?.setPlaybackPositionUpdateListener(null)
                    audioTrack?.run {
                        stop()
                        release()
                        status = Status.STATUS_NO_READY
                        SDLog.d(tag, "release")
                    }
                    audioTrack = null
                }
            }
        }
    }
}
