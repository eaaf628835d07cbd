/*
 * Plays a recorded voice PCM file mixed with a looping background-music PCM file through an
 * AudioTrack, reporting progress to registered listeners. startPlay opens both files, converts the
 * music start time into a byte offset, sets the mixer coefficients and starts a worker thread
 * running playRunnable. The worker reads equal-sized chunks from both streams, mixes them through
 * mixer under bufferLock, writes the result to the track and advances bytesPlayed. stopPlay,
 * togglePause and release share the monitor lock and the running, playing and playThread fields
 * with the worker, which leaves its loop once these say playback has ended or another thread has
 * taken over.
 */
package com.welvevia.media.player

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Process
import android.os.Process.THREAD_PRIORITY_URGENT_AUDIO
import com.obrotia.SVT
import com.rennonix.happy.hclibrary.base.view.tagWithException
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock

/**
 * Shared through getInstance, though the constructor is public; every piece of playback state is
 * an instance field read by both the caller's thread and the worker thread.
 */
class SLogAudioTrackManager {
    /**
     * Gets opened in startPlay, given coefficients there and in the adjust methods, asked to mix
     * each chunk by the worker, and released on stop and release.
     */
    val mixer: SVT = SVT()

    val tag: String = "SLogAudioTrackManager"
    private var recordPath: String? = null
    var musicPath: String? = null
        private set
    /**
     * Created lazily on the worker thread by createAudioTrack and reused across plays until
     * release frees it.
     */
    @Volatile
    private var audioTrack: AudioTrack? = null
    private var recordStream: DataInputStream? = null
    private var musicStream: DataInputStream? = null
    /**
     * Serves as an ownership token: the worker compares it with its own thread and stops writing
     * or calling stopPlay once it no longer matches.
     */
    @Volatile
    private var playThread: Thread? = null
    @Volatile
    var running: Boolean = false
    /**
     * running says a session is active; playing only pauses the worker loop inside an active
     * session.
     */
    @Volatile
    var playing: Boolean = true
    private var started: Boolean = false
    private var stopped: Boolean = true
    @Volatile
    private var _filterBgm: Boolean = false
    /**
     * The JvmName keeps the property setter's JVM signature from clashing with the explicit
     * setFilterBgm function; the same holds for the two volume properties.
     */
    @set:JvmName("assignFilterBgm")
    var filterBgm: Boolean
        get() = _filterBgm
        set(value) {
            SDLog.d(tag, "setFilterBgm $value")
            _filterBgm = value
        }
    private var noiseSuppress: Boolean = false
    /**
     * Holds the caller's start time in milliseconds until startPlay turns it into a byte offset
     * into the music file, which the worker then rounds down to 16 bytes and skips.
     */
    @Volatile
    var bgmStartOffset: Long = 0
    /**
     * Byte length of the voice file captured in startPlay; the worker turns it into the total
     * duration it reports.
     */
    var recordLength = 0L
        private set

    var maxVoiceVolumeCal = 200
    var maxMusicVolumeCal = 200

    val currentMaxVoiceVolumeCal: Int
        get() = maxVoiceVolumeCal
    val currentMaxMusicVolumeCal: Int
        get() = maxMusicVolumeCal
    val currentVoiceVolume: Int
        get() = voiceVolume
    val currentBgmVolume: Int
        get() = bgmVolume

    /**
     * Stored with the minimum of 5 enforced only by the adjust methods; direct assignment takes
     * any value.
     */
    @Volatile
    @set:JvmName("assignBgmVolume")
    var bgmVolume: Int = 100
    @Volatile
    @set:JvmName("assignVoiceVolume")
    var voiceVolume: Int = 100

    /** Same as setting [filterBgm]. */
    fun setFilterBgm(isFilter: Boolean) {
        filterBgm = isFilter
    }

    /** Same as setting [voiceVolume]. */
    fun setVoiceVolume(volume: Int) {
        voiceVolume = volume
    }

    /** Same as setting [bgmVolume]. */
    fun setBgmVolume(volume: Int) {
        bgmVolume = volume
    }

    /** Paths of the tracks currently being mixed (voice first, then music). */
    val tracks: MutableList<String> = CopyOnWriteArrayList()

    val maxMusicVolume: Int
        get() = maxMusicVolumeCal
    val currentMusicVolume: Int
        get() = bgmVolume
    val maxVoiceVolume: Int
        get() = maxVoiceVolumeCal

    /**
     * Runs [block] once the manager can report its volumes. The volumes are plain fields set
     * before any track is prepared, so the block runs right away.
     */
    fun whenReady(block: () -> Unit) {
        block()
    }

    /** Stops playback and rewinds, so the next [startPlay] starts from the beginning. */
    fun resetPlayback() {
        // Stops first so the worker has already released bufferLock and been detached before the
        // counter is zeroed.
        stopPlay()
        bytesPlayed = 0
        started = false
    }
    /**
     * Lowest progress the adjust methods accept; a value of 3, for example, becomes 5.
     */
    private val minVoiceProgress: Int = 0 + 5
    private val minBgmProgress: Int = 0 + 5
    /**
     * Empty array used purely as the lock object for start, stop, pause and the worker's final
     * stop.
     */
    private val monitor: ByteArray = ByteArray(0)
    /**
     * Set by createAudioTrack and used as the chunk size for both file reads, so every loop pass
     * reads at most this many bytes from each stream.
     */
    private var minBufferSize: Int = 0

    /**
     * Worker body; one session runs from track creation to reaching the end of the voice file, a
     * stop, or an exception.
     */
    private val playRunnable = object : Runnable {

        override fun run() {
            // Captured so the loop can tell whether stopPlay or a newer session has replaced this
            // thread.
            val self = Thread.currentThread()
            try {
                SDLog.d(tag, "currentThread ${Thread.currentThread()}")
                createAudioTrack()
                val bytes = minBufferSize
                Process.setThreadPriority(THREAD_PRIORITY_URGENT_AUDIO) // 设置线程的优先级
                val data = ByteArray(bytes)
                val tmp_music = ByteArray(bytes)
                SDLog.i(tag, "initData ${audioTrack}")
                audioTrack!!.play()
                startCallback?.invoke()
                // Total duration comes from the whole voice file, so progress is measured against
                // the recording, not the music.
                val playCountTime = AudioLengthUtil.getPcmDuration(recordLength)

                SDLog.d(
                    tag,
                    "playCount:${recordLength} playCountTime:${playCountTime} bgmStartTime:${bgmStartOffset}"
                )
                listeners.forEach {
                    it?.onPlayCountTime(playCountTime)
                }
                if (bgmStartOffset > 0) {
                    // Rounds the offset down to a 16-byte boundary so the skip lands on a frame
                    // start; 100 ms gives 17640 bytes, and 17640 % 16 = 8 leaves 17632.
                    val size = bgmStartOffset % 16//16字节对齐
                    bgmStartOffset -= size
                    musicStream?.skipBytes(bgmStartOffset.toInt())
                }
                // The voice stream drives the length of playback; when it has no bytes available
                // the loop ends even if music remains.
                while (running && playThread === self && recordStream!!.available() > 0) {
                    if (!running) {
                        SDLog.i(tag, "break")
                        break
                    }
                    // While paused the worker polls every 10 ms instead of reading, so the file
                    // positions hold still.
                    if (!playing) {
                        Thread.sleep(10)
                        continue
                    }
                    val len = recordStream!!.read(data)
                    if (len == 0 || len == -1) {
                        break
                    }
                    val len_music_cache = musicStream!!.read(tmp_music)
                    // At the end of the music it reopens the file from its beginning so the music
                    // loops; this pass mixes with no music bytes, and the start offset is not
                    // applied again.
                    if (len_music_cache == -1) {
                        musicStream?.close()
                        musicStream = DataInputStream(FileInputStream(File(musicPath!!)))
                    }
                    var mixed: ByteArray? = null
                    try {
                        // Held while mixing and writing so stopPlay cannot close streams or stop
                        // the track in the middle of a chunk.
                        bufferLock.lock()
                        // A negative read count (end of music) is clamped to 0, giving an empty
                        // music array.
                        var addition = ByteArray(kotlin.math.max(len_music_cache, 0))
                        System.arraycopy(tmp_music, 0, addition, 0, kotlin.math.max(len_music_cache, 0))
                        if (running) {
                            // With filterBgm set, the mixer gets an empty music buffer, so only
                            // voice is heard.
                            if (filterBgm) {
                                mixed = mixer.mixFrames(data, len, ByteArray(0), 0, true)
                            } else {
                                mixed = mixer.mixFrames(data, len, addition, kotlin.math.max(len_music_cache, 0), true)
                            }
                        }
                    } catch (e: Error) {
                        // Catches Error rather than Exception, so failures thrown as Errors are
                        // logged and the finally block still unlocks.
                        tagWithException(tag, e)
                    } finally {
                        // Writes only if mixing produced data and this thread still owns the
                        // session, so a stopped worker never writes to a stopped track.
                        if (mixed != null && running && playThread === self) {
                            audioTrack!!.write(mixed, 0, mixed.size)
                            bytesPlayed += mixed.size.toLong()
                            val progressTime = AudioLengthUtil.getPcmDuration(bytesPlayed)
                            listeners.forEach {
                                it?.onProgress(playCountTime, progressTime)
                            }
                        }
                        bufferLock.unlock()
                    }
                }
                // Natural end of the voice file: stops the session only if no newer thread has
                // taken over.
                synchronized(monitor) {
                    if (playThread === self) stopPlay()
                }
            } catch (e: Exception) {
                tagWithException(tag, e)
                // Any exception in the worker also ends the session under the same ownership
                // check.
                synchronized(monitor) {
                    if (playThread === self) stopPlay()
                }
            }
        }
    }


    /**
     * Fully tears down after stopping: frees the track, marks not playing, drops the stop callback
     * and clears filtering; listeners stay registered.
     */
    fun release() {
        SDLog.d(tag, "release")
        stopPlay()
        if (audioTrack != null) {
            audioTrack!!.release()
            audioTrack = null
            mixer.release()
        }
        playing = false
        running = false
        playThread = null
        mixer.release()
        running = false
        stopCallback = null
        _filterBgm = false
    }

    /**
     * Starts a session only when none is running and both files exist; otherwise listeners get
     * onStop(false) right away. voice and bgm seed the mixer coefficients only.
     */
    fun startPlay(
        musicPath: String,
        recordPath: String,
        bgmStartTime: Long,
        voice: Int,
        bgm: Int
    ) {
        synchronized(monitor) {
            SDLog.d(
                tag,
                "startPlay musicPath:$musicPath,recordPath:$recordPath bgmStartTime:$bgmStartTime"
            )
            stopped = false
            started = true
            bgmStartOffset = bgmStartTime
            val musicFile = File(musicPath)
            val recordFile = File(recordPath)
            if (!running && musicFile.exists() && recordFile.exists()) {
                this.musicPath = musicPath
                this.recordPath = recordPath
                SDLog.i(
                    tag,
                    "musicFile size:" + musicFile.length() + ",recordFile size:" + recordFile.length()
                )
                recordStream = DataInputStream(FileInputStream(recordFile))
                musicStream = DataInputStream(FileInputStream(musicPath))
                bytesPlayed = 0
                val musicFile_length = musicFile.length()
                val recordFile_length = recordFile.length()
                SDLog.d(
                    tag,
                    "musicFile.length() " + musicFile_length + " recordFile.length() $recordFile_length"
                )
                recordLength = recordFile_length
                if (bgmStartTime > 0) {//对齐bgm起始位置
                    //获得纯解码后的字节数
                    bgmStartOffset =
                        (bgmStartTime * 176.4f).toLong()
                    if (musicFile_length > 0) {
                        // Wraps an offset past the end of the music into the looping file; with a
                        // 100000-byte file, 176400 becomes 76400.
                        bgmStartOffset %= musicFile_length
                    }
                }
                if (mixer.open()) {
                    mixer.setCoefficients(voice, bgm)
                    SDLog.d(tag, "mvoiceVolume:$voice,mbgmVolume:$bgm")
                    stopCallback?.invoke()
                }
                // Flags are set before the thread starts because the worker loop exits at once if
                // running is false.
                running = true
                playing = true
                try {
                    startPlayThread()
                } catch (e: Exception) {
                    tagWithException(tag, e)
                    running = false
                    try {
                        recordStream?.close()
                        musicStream?.close()
                    } catch (ce: Exception) {
                        tagWithException(tag, ce)
                    }
                    SDLog.i(tag, "onStop")
                    if (listeners != null) {
                        for (playbackListener in listeners) {
                            playbackListener?.onStop(false)
                            playbackListener?.onStopDetailed(false, noiseSuppress)
                        }
                    }
                }
            } else {
                SDLog.i(tag, "onStop")
                if (listeners != null) {
                    for (playbackListener in listeners) {
                        playbackListener?.onStop(false)
                        playbackListener?.onStopDetailed(false, noiseSuppress)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no session is running, so repeated calls are harmless and listeners hear
     * onStop once per session.
     */
    fun stopPlay() {
        SDLog.d(tag, "to stopPlay")
        synchronized(monitor) {
            if (running) {
                // Waits for the worker to finish its current chunk before tearing down the streams
                // and mixer.
                bufferLock.lock()
                SDLog.d(tag, "stopPlay")
                try {
                    running = false
                    playing = false
                    if (audioTrack != null && audioTrack!!.state == AudioTrack.STATE_INITIALIZED) {
                        audioTrack!!.stop()
                    }
                    recordStream?.close()
                    musicStream?.close()
                    mixer.release()
                    // Clearing the token makes a still-running worker skip its next write and its
                    // own stopPlay.
                    playThread = null
                    SDLog.d(tag, "stopPlay end")
                } catch (e: Exception) {
                    tagWithException(tag, e)
                } finally {
                    SDLog.i(tag, "onStop")
                    // Sits in finally, so listeners are notified even if stopping the track or
                    // closing a stream throws.
                    for (playbackListener in listeners) {
                        playbackListener?.onStop(false)
                        playbackListener?.onStopDetailed(false, noiseSuppress)
                    }
                    bufferLock.unlock()
                }
            }
        }
    }


    /**
     * The buffer size is recomputed each session, but the track is built only once and reused with
     * the size from its first creation.
     */
    private fun createAudioTrack() {
        minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat)
        if (audioTrack == null) {
            audioTrack = AudioTrack(
                streamType,
                sampleRate,
                channelConfig,
                audioFormat,
                minBufferSize,
                transferMode
            )
        }
        SDLog.i(tag, "initData $audioTrack")
    }

    /**
     * Reuses a thread object that is still set; stopPlay clears it, so a fresh one is made for
     * each session after a stop.
     */
    private fun startPlayThread() {
        if (playThread == null) {
            playThread = Thread(playRunnable)
        }
        playThread!!.start()
    }


    /**
     * Flips between paused and playing only during a session, pausing the track as well as the
     * worker loop and telling the callback and listeners the new state.
     */
    fun togglePause() {
        synchronized(monitor) {
            if (running) {
                playing = !playing
                try {
                    if (playing) {
                        audioTrack?.play()
                    } else {
                        audioTrack?.pause()
                    }
                    pauseCallback?.let { callback ->
                        callback(playing)
                    }

                    listeners.forEach {
                        it?.onPauseChanged(playing)
                    }

                } catch (e: IllegalStateException) {
                    tagWithException(tag, e)
                }
            }
        }
    }

    /**
     * Total bytes written to the track in this session, turned into the progress time sent to
     * onProgress.
     */
    var bytesPlayed: Long = 0
    var startCallback: (() -> Unit)? = null
        private set
    private var pauseCallback: ((Boolean) -> Unit)? = null
    var stopCallback: (() -> Unit)? = null
    /**
     * Clamps below 5 up to 5 and pushes the coefficients to the mixer only when music is not
     * filtered; while filtering, the new value is just stored.
     */
    fun adjustBgmVolume(progress: Int) {
        SDLog.i(tag, "setBgmVolume progress:$progress")
        this.bgmVolume = if (progress < minBgmProgress) minBgmProgress else progress
        if (!filterBgm) {
            if (mixer.setCoefficients(voiceVolume, bgmVolume)) {
                SDLog.i(
                    tag,
                    "mbgmVolume:" + mixer.musicCoef + ",mvoiceVolume:" + mixer.vocalCoef
                )
            } else {
                SDLog.w(tag, "setBgmVolume error")
            }
        }
    }

    /**
     * Values below the minimum become 5; unlike the music control it always updates the mixer
     * coefficients.
     */
    fun adjustVoiceVolume(progress: Int) {
        SDLog.i(tag, "setVoiceVolume progress:$progress")
        this.voiceVolume = if (progress < minVoiceProgress) minBgmProgress else progress
        if (mixer.setCoefficients(voiceVolume, bgmVolume)) {
            SDLog.i(
                tag,
                "mbgmVolume:" + mixer.vocalCoef + ",mvoiceVolume:" + mixer.musicCoef
            )
        } else {
            SDLog.w(tag, "setVoiceVolume error")
        }
    }

    /**
     * A fair lock, so stopPlay waiting on it gets in after the current chunk instead of the worker
     * retaking it again and again.
     */
    private val bufferLock: ReentrantLock = ReentrantLock(true)
    /**
     * Stop callbacks always pass false for isStopped; onStopDetailed also passes the noiseSuppress
     * flag.
     */
    interface PlaybackListener {
        fun onStop(isStopped: Boolean)

        fun onStopDetailed(isStopped: Boolean, isNoiseSuppress: Boolean)
        fun onPauseChanged(isPlaying: Boolean)

        /**
         * @param progressTime  进度
         */
        fun onProgress(playCountTime: Long, progressTime: Long)

        /**
         * @param playCountTime 所有录音的时间
         */
        fun onPlayCountTime(playCountTime: Long)
    }

    /**
     * No-op base so listeners override only the callbacks they need.
     */
    open class PlaybackListenerAdapter : PlaybackListener {
        override fun onStop(isStopped: Boolean) {}
        override fun onStopDetailed(isStopped: Boolean, isNoiseSuppress: Boolean) {}
        override fun onPauseChanged(isPlaying: Boolean) {}
        override fun onProgress(playCountTime: Long, progressTime: Long) {}
        override fun onPlayCountTime(playCountTime: Long) {}
    }

    /**
     * Copy-on-write lets the worker iterate while other threads add or remove listeners; null
     * entries are allowed and skipped at call time.
     */
    val listeners: CopyOnWriteArrayList<PlaybackListener?> = CopyOnWriteArrayList()

    fun addListener(listener: PlaybackListener?) {
        listeners.add(listener)
    }

    fun removeListener(listener: PlaybackListener?) {
        listeners.remove(listener)
    }


    companion object {
        @Volatile
        private var instance: SLogAudioTrackManager? = null
        /**
         * Double-checked locking over the volatile field creates the shared instance once, even
         * under concurrent first calls.
         */
        fun getInstance(): SLogAudioTrackManager {
            if (instance == null) {
                synchronized(SLogAudioTrackManager::class.java) {
                    if (instance == null) {
                        instance = SLogAudioTrackManager()
                    }
                }
            }
            return instance!!
        }
        /**
         * Fixed 44.1 kHz stereo 16-bit streaming output, matching the 176.4 bytes-per-millisecond
         * factor in startPlay.
         */
        private val streamType: Int = AudioManager.STREAM_MUSIC
        private val sampleRate: Int = 44100
        private val channelConfig: Int = AudioFormat.CHANNEL_IN_STEREO
        private val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT
        private val transferMode: Int = AudioTrack.MODE_STREAM
    }

    /**
     * Serializable holder of volume, filter, mix-mode and noise-suppression settings, with
     * defaults of its own; toString prints every field.
     */
    class SLogAudioTrackConfig : Serializable {
        override fun toString(): String {
            return "SLogAudioTrackConfig(mbgmVolume=$mbgmVolume, mvoiceVolume=$mvoiceVolume, _filterBgm=$_filterBgm, maxVoiceVolumeCal=$maxVoiceVolumeCal, maxMusicVolumeCal=$maxMusicVolumeCal, mixMode=$mixMode, isNoiseSuppress=$isNoiseSuppress)"
        }

        var mbgmVolume = 50
        var mvoiceVolume = 50
        var _filterBgm = false
        var maxVoiceVolumeCal = 200
        var maxMusicVolumeCal = 200
        var mixMode = true
        var isNoiseSuppress = false
    }



}
