/*
 * Plays two raw PCM files together, a music track and a recording, by reading one chunk from each
 * on a background thread, mixing the pair through voiceProcessor and streaming the result to an
 * AudioTrack. startPlay checks both files, opens the shorter or equal one as the primary stream
 * and the longer as the secondary, sets volume coefficients and starts the thread. The loop runs
 * until playing is cleared or the secondary stream runs dry; with bgmEnabled set, it reopens both
 * files and starts over. stopPlay, togglePause and the volume setters change state that the thread
 * shares, guarded by the lock monitor, bufferLock and volatile flags.
 */
package com.welvevia.media.player

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import androidx.annotation.Keep
import com.obrotia.SVT
import com.rennonix.happy.hclibrary.base.view.tagWithException
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.max

/**
 * Each instance runs at most one session at a time: playing stays true from a successful startPlay
 * until stopPlay, which the playback loop also triggers itself when its data ends.
 */
class AudioTrackManager {
    /**
     * Bytes of mixed audio written in the current pass; startPlay and each repeat reset it to
     * zero, and it is converted into the playTime sent with onProgress.
     */
    var bytesWritten: Long = 0
    /**
     * Larger of the two file sizes, set by startPlay and converted once per thread run into the
     * duration given to onPositionChanged.
     */
    var totalBytes: Long = 0
        private set
    /**
     * Checked at the top of every iteration and again before writing, so clearing it ends playback
     * without interrupting the thread.
     */
    @Volatile
    var playing = false

    //录制文件
    var recordPath: String? = null
        private set

    /**
     * When true, the mixer gets only the recording chunk and an empty second buffer, and
     * updateBgmVolume stores the level without applying it.
     */
    @Volatile
    var filterBgm = false //是否开启过滤伴奏

    //bgm
    private var bgmEnabled = false
    var musicPath: String? = null
        private set //背景音乐文件路径
    private val streamType = AudioManager.STREAM_MUSIC
    private val sampleRate = 44100
    private val channelConfig = AudioFormat.CHANNEL_IN_STEREO
    private val audioFormat = AudioFormat.ENCODING_PCM_16BIT
    private val audioMode = AudioTrack.MODE_STREAM
    /**
     * Filled by initAudioTrack on the playback thread from getMinBufferSize; it serves both as the
     * track's buffer size and as the number of bytes read from each file per iteration.
     */
    private var bufferSize = 0
    @Volatile
    private var playbackThread: Thread? = null
    /**
     * Primary holds the shorter or equal file and secondary the longer one, so only the
     * secondary's end decides when a pass is over.
     */
    private var primaryStream: DataInputStream? = null
    private var secondaryStream: DataInputStream? = null
    @Volatile
    private var audioTrack: AudioTrack? = null
    /**
     * Only the six-argument startPlay sets this, and it keeps its value across later calls; it is
     * forwarded as the second argument of onStopState.
     */
    private var callbackFlag = false
    /**
     * startCallback fires inside startPlay when the processor is ready and keepVolume is false;
     * prePlayCallback fires on the playback thread right after the track starts; playStateCallback
     * fires from togglePause.
     */
    var startCallback: (() -> Unit)? = null
    var playStateCallback: ((Boolean) -> Unit)? = null
    var prePlayCallback: (() -> Unit)? = null

    val voiceProcessor = SVT()
    val TAG = AudioTrackManager::class.java.simpleName
    @Volatile
    var mbgmVolume: Int = 50 //bgm音量占比
    @Volatile
    var mvoiceVolume: Int = 50 //人声音量占比
    @Volatile
    var primaryIsMusic: Boolean = true //音频数据流第一优先读取主音频 true伴奏  false人声
        private set
    @Volatile
    var activing: Boolean = true; //播放暂停标志
    /**
     * Empty array used only as a monitor, making startPlay, stopPlay, togglePause and
     * stopIfCurrent mutually exclusive.
     */
    private val lock = ByteArray(0)

    // 播放线程
    private val playbackRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                SDLog.d(TAG, "currentThread " + Thread.currentThread())
                // Runs on the playback thread; the track is created only when none exists, so it
                // is reused by later sessions until release clears it.
                initAudioTrack()
                //设置线程优先级
                val bufferSizeInFrames = bufferSize
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO)
                // Both chunk buffers are allocated once per run and overwritten on every
                // iteration; each has bufferSize bytes.
                val originPcmData = ByteArray(bufferSizeInFrames)
                val manualPcmData = ByteArray(bufferSizeInFrames)
                SDLog.i(TAG, "initData $audioTrack")
                audioTrack!!.play()
                prePlayCallback?.invoke()
                // Fixed for the whole run because totalBytes does not change after startPlay.
                val playCountTime = AudioLengthUtil.getPcmDuration(totalBytes)
                SDLog.d(TAG, "playCount:" + totalBytes + " playCountTime:" + playCountTime)
                for (listener in listeners) {
                    listener?.onPositionChanged(playCountTime)
                }
                //从文件中读取音频流，并通过audioTrack传递给框架层AudioMixer以播放出我们想要的声音
                while (((playing && secondaryStream!!.available() > 0) || bgmEnabled) && playbackThread === Thread.currentThread()) {
                    if (!playing) {
                        SDLog.i(TAG, "break")
                        break
                    }
                    if (!activing) {
                        Thread.sleep(10)
                        continue
                    }
                    // The secondary is read first because its end-of-file triggers the repeat
                    // branch below.
                    var manualPcmDataRead = secondaryStream!!.read(manualPcmData)
                    // End of the longer file: both streams are reopened from the start in the same
                    // primary and secondary order, and progress restarts from zero; listeners hear
                    // onRepeatStart only while not paused.
                    if (manualPcmDataRead == -1) {
                        if (primaryStream != null) {
                            primaryStream!!.close()
                        }
                        if (secondaryStream != null) {
                            secondaryStream!!.close()
                        }
                        if (primaryIsMusic) {
                            primaryStream = DataInputStream(FileInputStream(File(musicPath)))
                            secondaryStream = DataInputStream(FileInputStream(File(recordPath)))
                        } else {
                            primaryStream = DataInputStream(FileInputStream(File(recordPath)))
                            secondaryStream = DataInputStream(FileInputStream(File(musicPath)))
                        }
                        if (activing) {
                            //通知歌词重新开始
                            SDLog.d(TAG, "onRepeatStart")
                            bytesWritten = 0
                            for (listener in listeners) {
                                listener?.onRepeatStart()
                            }
                        }
                        continue
                    }
                    // A zero-byte read stops the loop; the -1 case never reaches here because the
                    // branch above always continues.
                    if (manualPcmDataRead == 0 || manualPcmDataRead == -1) {
                        break
                    }
                    val manualPcmDataRealRead: Int
                    // The primary is shorter, so it can hit its end first and return -1; max turns
                    // that into an empty copy. Example: with 4096-byte buffers and 1000 bytes left
                    // in the primary, array holds 1000 bytes while the secondary chunk can still
                    // be 4096.
                    manualPcmDataRealRead = primaryStream!!.read(originPcmData)
                    var resultData: ByteArray? = null
                    try {
                        // Held across mixing and writing, so stopPlay, which takes the same lock,
                        // cannot stop the track or release the processor in the middle of a chunk.
                        bufferLock.lock()
                        //self 人声 最高音量*人声系数   低音 * 伴奏系数 ;
                        val realRead = max(manualPcmDataRealRead, 0)
                        val array = originPcmData.copyOf(realRead)
                        resultData =
                            if (playing) {
                                if (filterBgm) {
                                    voiceProcessor.mixFrames(
                                        if (primaryIsMusic) manualPcmData else array,
                                        if (primaryIsMusic) manualPcmDataRead else realRead,
                                        byteArrayOf(),
                                        0,
                                        true
                                    )
                                } else {
                                    voiceProcessor.mixFrames(
                                        if (primaryIsMusic) manualPcmData else array,
                                        if (primaryIsMusic) manualPcmDataRead else realRead,
                                        if (primaryIsMusic) array else manualPcmData,
                                        if (primaryIsMusic) realRead else manualPcmDataRead,
                                        true
                                    )
                                }
                            } else null
                    } catch (e: Error) {
                        tagWithException(TAG, e)
                        continue
                    } finally {
                        //播放音频数据
                        if (resultData != null && playing) {
                            audioTrack!!.write(resultData, 0, resultData.size)
                            bytesWritten += resultData.size.toLong()
                            val playTime = AudioLengthUtil.getPcmDuration(bytesWritten)
                            //时间赋值
                            for (listener in listeners) {
                                listener?.onProgress(playCountTime, playTime)
                            }
                        }
                        // 操作完成，记得解锁
                        bufferLock.unlock()
                    }
                }
                // This runs when the data ends without a loop. If stopPlay has already run, or a
                // newer session owns playback, nothing is stopped.
                stopIfCurrent()
            } catch (e: Exception) {
                // Any exception in setup or the loop ends the session, but only if this thread
                // still owns playback.
                tagWithException(TAG, e)
                stopIfCurrent()
            }
        }
    }

    //最高音量为默认倍数
    private val defaultMaxVoiceCal = 200
    private val defaultMaxMusicCal = 200

    //最低音量
    private val minVoiceVolume = 5
    /**
     * Lowest levels that updateBgmVolume and updateVoiceVolume will store.
     */
    private val minMusicVolume = 5
    /**
     * Written only by startPlay and read through getMaxVoiceVolume and getMaxMusicVolume.
     */
    var maxVoiceVolumeCal = defaultMaxVoiceCal
    var maxMusicVolumeCal = defaultMaxMusicCal
    var mixMode = true
        private set
    /**
     * A fair lock, so a waiting stopPlay gets the lock in turn instead of being overtaken by the
     * loop's next chunk.
     */
    private val bufferLock = ReentrantLock(true)
    /**
     * Copy-on-write, so the playback thread can iterate while other threads add or remove
     * listeners; null entries are allowed and skipped by the safe calls.
     */
    val listeners = CopyOnWriteArrayList<AudioTrackListener?>()

    /**
     * Three independent lazily built players, each created on first request under the class
     * monitor and then returned on every later call.
     */
    companion object {
        @Volatile
        private var instance: AudioTrackManager? = null
        private var thirdInstance: AudioTrackManager? = null
        private var secondInstance: AudioTrackManager? = null
        fun getInstance(): AudioTrackManager {
            if (null == instance) {
                synchronized(
                    AudioTrackManager::class.java
                ) {
                    if (instance == null) {
                        instance =
                            AudioTrackManager()
                    }
                }
            }
            return instance!!
        }

        fun getSecondInstance(): AudioTrackManager {
            if (null == secondInstance) {
                synchronized(
                    AudioTrackManager::class.java
                ) {
                    if (secondInstance == null) {
                        secondInstance =
                            AudioTrackManager()
                    }
                }
            }
            return secondInstance!!
        }

        fun getThirdInstance(): AudioTrackManager {
            if (null == thirdInstance) {
                synchronized(
                    AudioTrackManager::class.java
                ) {
                    if (thirdInstance == null) {
                        thirdInstance =
                            AudioTrackManager()
                    }
                }
            }
            return thirdInstance!!
        }
    }

    /**
     * Stops any session, drops the track so the next run creates a fresh one, and resets the flags
     * and startCallback; listeners stay registered.
     */
    fun release() {
        SDLog.d(TAG, "release")
        stopPlay()
        if (audioTrack != null) {
            audioTrack!!.release()
            audioTrack = null
            voiceProcessor.release()
        }
        activing = false
        playing = false
        playbackThread = null
        voiceProcessor.release()
        playing = false
        startCallback = null
        filterBgm = false
    }

    /**
     * Recomputes bufferSize on every call, even when an existing track is reused.
     */
    private fun initAudioTrack() {
        bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat)
        // 设置音频适用场景
        if (audioTrack == null) {
            audioTrack = AudioTrack(
                streamType, sampleRate, channelConfig,
                audioFormat, bufferSize, audioMode
            )
        }
        SDLog.i(TAG, "initData $audioTrack")
    }

    /**
     * stopPlay nulls playbackThread, so a start after a stop builds a fresh Thread around the same
     * runnable.
     */
    private fun startThread() {
        if (playbackThread == null) {
            playbackThread = Thread(playbackRunnable)
        }
        playbackThread!!.start()
    }

    /**
     * Runs the check and the stop under the lock, so an old thread that finishes after a newer
     * startPlay took over leaves the new session running.
     */
    private fun stopIfCurrent() {
        synchronized(lock) {
            if (playbackThread === Thread.currentThread()) {
                stopPlay()
            }
        }
    }

    //设置是否过滤伴奏
    fun updateFilterBgm(filterBgm: Boolean) {
        SDLog.d(TAG, "setFilterBgm $filterBgm")
        this.filterBgm = filterBgm;
    }

    /**
     * Stores callbackFlag for later onStopState calls, then delegates.
     */
    fun startPlay(musicPath: String, recordPath: String, bgmEnabled: Boolean, mixMode: Boolean, keepVolume: Boolean, callbackFlage: Boolean) {
        callbackFlag=callbackFlage;
        startPlay(musicPath, recordPath, bgmEnabled, mixMode, keepVolume)
    }

    /**
     * Ignored while already playing or when either file is missing; listeners then get
     * onStop(false) and onStopState(false, callbackFlag). Example: music 2 MB and recording 3 MB
     * give music as primary, recording as secondary and totalBytes of 3 MB.
     */
    fun startPlay(musicPath: String, recordPath: String, bgmEnabled: Boolean, mixMode: Boolean, keepVolume: Boolean) {
        synchronized(lock) {
            SDLog.d(
                TAG, "startPlay musicPath:"
                        + musicPath + ",recordPath:" + recordPath + " mixMode:" + mixMode
            )
            this.mixMode = mixMode
            this.bgmEnabled = bgmEnabled
            val readFile = File(musicPath)
            val recordFile = File(recordPath)
            if (!playing && readFile.exists() && recordFile.exists()) {
                this.musicPath = musicPath
                this.recordPath = recordPath
                SDLog.i(
                    TAG, "musicFile size:" + readFile.length() + ",recordFile size:" + recordFile.length()
                )
                if (readFile.length() <= recordFile.length()) {
                    primaryIsMusic = true
                    primaryStream = DataInputStream(FileInputStream(musicPath))
                    secondaryStream = DataInputStream(FileInputStream(recordFile))
                } else {
                    primaryIsMusic = false
                    primaryStream = DataInputStream(FileInputStream(recordFile))
                    secondaryStream = DataInputStream(FileInputStream(readFile))
                }
                bytesWritten = 0
                SDLog.d(
                    TAG, "musicFile.length() " + readFile.length() + " recordFile.length() " + recordFile.length()
                )
                totalBytes =
                    max(readFile.length(), recordFile.length())
                // If initialize or open returns false, coefficients and maxima are left as they
                // were and startCallback does not fire, but playback still starts below.
                if (mixMode) {
                    if (voiceProcessor.initialize(recordPath, musicPath)) {
                        // Fresh volumes come from the coefficients that initialize computed;
                        // keepVolume instead pushes the stored levels back into the processor.
                        if (!keepVolume) {
                            //音量增益大,比较清晰
                            val coefVocal = voiceProcessor.vocalCoef
                            val coefMusic = voiceProcessor.musicCoef
                            //重置一些参数
                            //最高音量为默认倍数
                            maxVoiceVolumeCal = (coefVocal * 2).coerceAtMost(defaultMaxVoiceCal)
                            maxMusicVolumeCal = (coefMusic * 2).coerceAtMost(defaultMaxMusicCal)
                            mvoiceVolume = voiceProcessor.vocalCoef
                            mbgmVolume = voiceProcessor.musicCoef
                        } else {
                            //采用上一个音量,听起来比较轻.
                            voiceProcessor.setCoefficients(mvoiceVolume, mbgmVolume)
                        }
                        SDLog.d(
                            TAG, "coefVocal:" + voiceProcessor.vocalCoef + ",coefMusic:" + voiceProcessor.musicCoef
                        )
                        SDLog.d(
                            TAG, "minVoiceVolume:$minVoiceVolume,minMusicVolume:$minMusicVolume"
                        )
                        SDLog.d(
                            TAG, "maxVoiceVolumeCal:" + maxVoiceVolumeCal + ",maxMusicVolumeCal:" + maxMusicVolumeCal
                        )
                        if (!keepVolume) {
                            startCallback?.invoke()
                        }
                    }
                } else {
                    // Outside mix mode the default is full voice with the music level at 1, and
                    // the music maximum is fixed at 2.
                    if (voiceProcessor.open()) {
                        if (!keepVolume) {
                            mvoiceVolume = 100
                            mbgmVolume = 1

                            //默认直接最大
                            maxVoiceVolumeCal = defaultMaxVoiceCal
                            maxMusicVolumeCal = 2
                            //一次性
                            voiceProcessor.setCoefficients(mvoiceVolume, mbgmVolume)
                        } else {
                            //采用上一个音量,听起来比较轻.
                            voiceProcessor.setCoefficients(mvoiceVolume, mbgmVolume)
                        }
                        SDLog.d(
                            TAG, "coefVocal:" + voiceProcessor.vocalCoef + ",coefMusic:" + voiceProcessor.musicCoef
                        )
                        SDLog.d(
                            TAG, "minVoiceVolume:$minVoiceVolume,minMusicVolume:$minMusicVolume"
                        )
                        SDLog.d(
                            TAG, "maxVoiceVolumeCal:" + maxVoiceVolumeCal + ",maxMusicVolumeCal:" + maxMusicVolumeCal
                        )
                        if (!keepVolume) {
                            startCallback?.invoke()
                        }
                    }
                }
                // Both flags are set before the thread starts, because the loop exits at once if
                // playing is false.
                playing = true
                activing = true
                try {
                    startThread()
                } catch (e: Exception) {
                    tagWithException(TAG, e)
                    playing = false
                    primaryStream?.close()
                    secondaryStream?.close()
                    SDLog.i(TAG, "onStop")
                    for (listener in listeners) {
                        listener?.onStop(false)
                        listener?.onStopState(false,callbackFlag)
                    }
                }
            } else {
                SDLog.i(TAG, "onStop")
                for (listener in listeners) {
                    listener?.onStop(false)
                    listener?.onStopState(false,callbackFlag)
                }
            }
        }
    }

    /**
     * Does nothing unless playing. It waits on bufferLock for the chunk in progress, clears
     * playbackThread so the loop exits by the ownership check, and still notifies listeners if a
     * close throws.
     */
    fun stopPlay() {
        SDLog.d(TAG, "to stopPlay")
        synchronized(lock) {
            if (playing) {
                //锁一下
                bufferLock.lock()
                SDLog.d(TAG, "stopPlay")
                try {
                    playing = false
                    activing = false;
                    if (audioTrack != null) {
                        if (audioTrack!!.state == AudioTrack.STATE_INITIALIZED) {
                            audioTrack!!.stop()
                        }
                    }
                    if (primaryStream != null) {
                        primaryStream!!.close()
                    }
                    if (secondaryStream != null) {
                        secondaryStream!!.close()
                    }
                    voiceProcessor.release()
                    playbackThread = null
                    SDLog.d(TAG, "stopPlay end")
                } catch (e: Exception) {
                    tagWithException(TAG, e)
                } finally {
                    SDLog.i(TAG, "onStop")
                    for (listener in listeners) {
                        listener?.onStop(bgmEnabled)
                        listener?.onStopState(false,callbackFlag)
                    }
                    bufferLock.unlock()
                }
            }
        }
    }

    /**
     * 背景音量
     *
     * @param progress
     */
    fun updateBgmVolume(progress: Int) {
        SDLog.i(TAG, "setBgmVolume progress:$progress")
        mbgmVolume = if (progress < minMusicVolume) minMusicVolume else progress
        if (!filterBgm) {
            if (voiceProcessor.setCoefficients(mvoiceVolume, mbgmVolume)) {
                SDLog.i(
                    TAG, "mbgmVolume:" + voiceProcessor.musicCoef + ",mvoiceVolume:" + voiceProcessor.vocalCoef
                )
            } else {
                SDLog.w(TAG, "setBgmVolume error")
            }
        }
    }

    /**
     * 人声音量
     *
     * @param progress
     */
    fun updateVoiceVolume(progress: Int) {
        SDLog.i(TAG, "setVoiceVolume progress:$progress")
        mvoiceVolume = if (progress < minVoiceVolume) minMusicVolume else progress
        if (voiceProcessor.setCoefficients(mvoiceVolume, mbgmVolume)) {
            SDLog.i(
                TAG, "mbgmVolume:" + voiceProcessor.musicCoef + ",mvoiceVolume:" + voiceProcessor.vocalCoef
            )
        } else {
            SDLog.w(TAG, "setVoiceVolume error")
        }
    }

    /**
     * Only acts while playing. It flips activing, which the loop polls, and pauses or resumes the
     * track; if the track throws IllegalStateException, the flag stays flipped and the callbacks
     * are skipped.
     */
    fun togglePause() {
        synchronized(lock) {
            if (playing) {
                activing = !activing;
                try {
                    if (activing) { //继续播放
                        audioTrack?.play();
                    } else {
                        audioTrack?.pause();
                    }
                    playStateCallback?.invoke(activing)
                    for (it in listeners) {
                        it?.onPlayingChanged(activing);
                    }
                } catch (e: IllegalStateException) {
                    tagWithException(TAG, e)
                }
            }
        }
    }

    /**
     * The list accepts duplicates and nulls; removeListener removes only the first matching entry.
     */
    fun addListener(listener: AudioTrackListener?) {
        listeners.add(listener)
    }

    fun removeListener(listener: AudioTrackListener?) {
        listeners.remove(listener)
    }

    /**
     * These getters return the stored values, not values read back from voiceProcessor.
     */
    fun getMaxVoiceVolume(): Int = maxVoiceVolumeCal

    fun getMaxMusicVolume(): Int = maxMusicVolumeCal

    fun getVoiceVolume(): Int = mvoiceVolume

    fun getBgmVolume(): Int = mbgmVolume

    /**
     * Empty implementations so a subclass overrides only the events it needs.
     */
    open class AudioTrackListenerAdapter : AudioTrackListener {
        override fun onRepeatStart() {}
        override fun onPositionChanged(position: Long) {}
        override fun onProgress(position: Long, duration: Long) {}

        override fun onStop(bgmEnabled: Boolean) {}
        override fun onStopState(playing: Boolean,callback:Boolean) {}
        override fun onPlayingChanged(playing: Boolean) {}

    }

    /**
     * Callbacks from startPlay and stopPlay come on the caller's thread, togglePause callbacks on
     * the thread that calls it, and progress and repeat events on the playback thread.
     */
    interface AudioTrackListener {
        fun onRepeatStart()
        fun onPositionChanged(position: Long)
        fun onProgress(currentPostition: Long, totalDuration: Long)

        //通知停止播放
        fun onStop(bgmEnabled: Boolean)
        //通知状态变化,录制音频专用
        //recordPlayFlag true 表示点击了录制开始   false表示录制播放完毕结束
        /**
         * @param recordPlayFlag 录制文件播放  false 结束  true 开始
         */
        fun onStopState(recordPlayFlag: Boolean,hasRecord:Boolean)


        fun onPlayingChanged(playing: Boolean)
    }


    @Keep
    class AudioTrackConfig : Serializable {
        var mbgmVolume: Int = 50
        var mvoiceVolume: Int = 50
        var _filterBgm: Boolean = false
        var isNoiseSuppress=false
        var maxVoiceVolumeCal = 200
        var maxMusicVolumeCal = 200
        var mixMode = true

        override fun toString(): String {
            return "AudioTrackConfig(mbgmVolume=$mbgmVolume, mvoiceVolume=$mvoiceVolume, _filterBgm=$_filterBgm," +
                    " maxVoiceVolumeCal=$maxVoiceVolumeCal, maxMusicVolumeCal=$maxMusicVolumeCal," +
                    " mixMode=$mixMode," +
                    " isNoiseSuppress=$isNoiseSuppress)"
        }

    }
}
