package com.welvevia.media.recoder

import android.media.MediaPlayer
import android.os.Build
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.bean.AccompanyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Records my voice from the microphone to an m4a file, beside an accompaniment ([player]) where
 * there is one. The microphone goes to a raw pcm ([tempmOutputPath], suffix [m_suffix]); on [stop]
 * it is cleaned (noise suppression, gain) into [tempmOutputPathResult] ([mP_suffix] with noise
 * suppression, [mR_suffix] without) and encoded to the m4a asked for ([outputPathRaw]).
 *
 * Subclasses add the accompaniment: they prepare and play [player], call [startPlayerPolling], and
 * hear through [setOnRecordStartListener] when the accompaniment really plays.
 */
open class AccompanyRecorder : RecorderCallbackAdapter() {

    companion object {
        /** Suffixes of the pcm files of a recording (raw, cleaned with / without noise suppression). */
        const val m_suffix = "_m.pcm"
        const val mP_suffix = "_mp.pcm"
        const val mR_suffix = "_mr.pcm"

        /** Tag in the name of a voice file recorded with noise suppression. */
        const val noiseSuppressTag = "ns"

        private const val RAW_SUFFIX = "_raw.m4a"
        private const val EFFECT_SUFFIX = "_effect.m4a"
        private const val MIX_SUFFIX = "_mix.m4a"

        /** Interval of the accompaniment's progress polling. */
        private const val POLL_INTERVAL = 50L

        /** Whether the recording that runs (or ran last) sings along an accompaniment. */
        @JvmStatic
        var isAccompanyMode = false

        /** Whether the recordings are cleaned with noise suppression. */
        @JvmStatic
        var noiseSuppress = true

        @JvmStatic
        fun isNoiseSuppress(): Boolean = noiseSuppress

        /** Android 5 and later: the live effects (and their file names) are available. */
        @JvmStatic
        fun isBeyondFive(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

        @JvmStatic
        fun getRawSuffix(): String = RAW_SUFFIX

        @JvmStatic
        fun getEffectSuffix(): String = EFFECT_SUFFIX

        @JvmStatic
        fun getMixSuffix(): String = MIX_SUFFIX
    }

    val TAG: String = javaClass.simpleName
    val fileTag: String = "AccompanyRecorder"

    /** Runs the work of the recorder off the main thread; cancelled by [release]. */
    var coroutineScope: CoroutineScope? = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The accompaniment (null: none). */
    var player: MediaPlayer? = null

    val listeners: MutableList<RecorderCallback?> = CopyOnWriteArrayList()

    var isRecording = false

    /** Same as [isRecording]. */
    @set:JvmName("assignRecording")
    var recording: Boolean
        get() = isRecording
        set(value) {
            isRecording = value
        }

    /** The m4a asked for. */
    var outputPathRaw: String? = null

    /** The m4a of the raw voice (a subclass may encode it beside the mix). */
    var outputVoicePcmRaw: String? = null
    var outputFileName: String = ""

    /** The raw pcm of the microphone. */
    var tempmOutputPath: String = ""

    /** The cleaned pcm. */
    var tempmOutputPathResult: String = ""

    var outputPcmPath: String
        get() = tempmOutputPath
        set(value) {
            tempmOutputPath = value
        }

    var outputPath: String?
        get() = tempmOutputPathResult
        set(value) {
            tempmOutputPathResult = value ?: ""
        }

    /** Hears the end of a [start] (recording, success) / [stop] (accompaniment closed, success). */
    var resultCallback: ((mIsAccompanyClosed: Boolean, isSuccess: Boolean) -> Unit)? = null

    /** Runs once when the accompaniment really plays (see [startPlayerPolling]). */
    var startCallback: (() -> Unit)? = null

    /** Runs once when the accompaniment has played to its end. */
    var completeCallback: (() -> Unit)? = null

    private var pcmRecorder: PcmRecorder? = null
    private var playerTask: Job? = null
    private var paused = false
    private var acceptVoice = false
    private var started = false
    private val accompanyBean = AccompanyBean()
    private var startTimeMillis = 0L

    open fun setPaused(pause: Boolean) {
        paused = pause
    }

    open fun isPaused(): Boolean = paused

    /** Whether my voice is taken (the recorder runs). */
    open fun setAcceptVoice(accepted: Boolean) {
        acceptVoice = accepted
    }

    open fun isAcceptVoice(): Boolean = acceptVoice

    /** Whether the accompaniment is ready. */
    open fun isStarted(): Boolean = started

    open fun setStarted(started: Boolean) {
        this.started = started
    }

    open fun getAccompanyBean(): AccompanyBean = accompanyBean

    /** Whether the accompaniment starts before the recording has waited its whole prelude. */
    val isPreludeElapsed: Boolean
        get() = getAccompanyBean()._sTime >= getAccompanyBean().preludeDuration

    /** The m4a asked for by the last start. */
    @JvmName("getOutputPathFn")
    fun getOutputPath(): String? = outputPathRaw

    /** Derives the pcm paths of a recording to [outputAudioPath]. */
    fun initOutputPaths(outputAudioPath: String) {
        outputPathRaw = outputAudioPath
        outputVoicePcmRaw = outputAudioPath
        val base = outputAudioPath.substringBeforeLast('.')
        tempmOutputPath = base + m_suffix
        tempmOutputPathResult = base + if (isNoiseSuppress()) mP_suffix else mR_suffix
    }

    /**
     * Starts taking the microphone to the raw pcm of [outputAudioPath] (it may start ahead of
     * [start], so that no voice is lost while the accompaniment gets ready). Returns whether the
     * microphone runs.
     */
    fun startRecording(outputAudioPath: String, isAccompanyMode: Boolean): Boolean {
        this.isAccompanyMode = isAccompanyMode
        if (pcmRecorder != null && isRecording && outputPathRaw == outputAudioPath) return true
        initOutputPaths(outputAudioPath)
        File(tempmOutputPath).parentFile?.mkdirs()
        val recorder = PcmRecorder(tempmOutputPath)
        val ok = recorder.start() && recorder.startEncoding()
        if (!ok) {
            recorder.release()
            isRecording = false
            return false
        }
        pcmRecorder = recorder
        isRecording = true
        startTimeMillis = System.currentTimeMillis()
        return true
    }

    /**
     * Records my voice to [outputAudioPath]; [callback] hears (recording, success) on the main
     * thread. [accompanyPrepareOk]: the accompaniment is ready and starts with the voice.
     */
    open fun start(
        outputAudioPath: String, accompanyPrepareOk: Boolean, isAccompanyMode: Boolean,
        callback: ((mIsAccompanyClosed: Boolean, isSuccess: Boolean) -> Unit)?
    ) {
        resultCallback = callback
        val ok = startRecording(outputAudioPath, isAccompanyMode)
        setAcceptVoice(ok)
        SDLog.i(TAG, "start $outputAudioPath accompany:$isAccompanyMode prepared:$accompanyPrepareOk ok:$ok")
        if (ok) {
            listeners.forEach { it?.onStateChanged(1, 0L, false) }
        }
        onMainThread {
            callback?.invoke(ok, ok)
        }
    }

    /**
     * Stops the microphone, cleans the voice and encodes it to [getOutputPath]; [callback] hears
     * (accompaniment closed, success) on the main thread once the file stands.
     */
    open fun stop(callback: ((mIsAccompanyClosed: Boolean, isSuccess: Boolean) -> Unit)? = null) {
        resultCallback = callback
        val recorder = pcmRecorder
        pcmRecorder = null
        val duration = System.currentTimeMillis() - startTimeMillis
        recorder?.stopEncoding()
        recorder?.release()
        isRecording = false
        setAcceptVoice(false)
        stopPlayerTask()
        getAccompanyBean().recordDurationReal = duration
        listeners.forEach { it?.onStop() }
        val output = outputPathRaw
        val scope = coroutineScope
        if (recorder == null || output == null || scope == null) {
            onMainThread { callback?.invoke(!isAccompanyMode, false) }
            return
        }
        scope.launch {
            // The record thread closes the pcm after its last read.
            delay(POLL_INTERVAL * 4)
            val raw = File(tempmOutputPath)
            var ok = raw.exists() && raw.length() > 0
            if (ok) {
                AudioHandler.processRecord(isNoiseSuppress(), tempmOutputPath, tempmOutputPathResult, false, false)
                val cleaned = if (File(tempmOutputPathResult).length() > 0) tempmOutputPathResult else tempmOutputPath
                // the voice's pcm beside its m4a, where the players and the publish screens read it
                File(cleaned).copyTo(File(output.m4a2pcmx()), true)
                ok = PcmAacEncoder.encodeFile(cleaned, output)
            }
            SDLog.i(TAG, "stop $output duration:$duration ok:$ok")
            listeners.forEach { it?.onFinished(duration) }
            onMainThread { callback?.invoke(!isAccompanyMode, ok) }
        }
    }

    /** Runs [block] once, when the accompaniment really plays. */
    fun setOnRecordStartListener(block: () -> Unit) {
        startCallback = block
        if (player?.isPlaying == true) takeStartCallback()?.invoke()
    }

    /** [startCallback] for one taker only: the polling or [setOnRecordStartListener], whichever comes first. */
    @Synchronized
    private fun takeStartCallback(): (() -> Unit)? = startCallback.also { startCallback = null }

    /**
     * Follows the accompaniment: the listeners hear its position; [startCallback] runs when it
     * first plays, [completeCallback] when it has played to its end.
     */
    fun startPlayerPolling() {
        stopPlayerTask()
        playerTask = coroutineScope?.launch {
            var hasPlayed = false
            while (isActive) {
                val p = player ?: break
                val playing = try {
                    p.isPlaying
                } catch (e: IllegalStateException) {
                    false
                }
                if (playing) {
                    if (!hasPlayed) {
                        hasPlayed = true
                        takeStartCallback()?.let { onMainThread { it() } }
                    }
                    val position = p.currentPosition.toLong()
                    listeners.forEach { it?.onProgress(position) }
                } else if (hasPlayed && !isPaused()) {
                    completeCallback?.let { onMainThread { it() } }
                    break
                }
                delay(POLL_INTERVAL)
            }
        }
    }

    fun stopPlayerTask() {
        playerTask?.cancel()
        playerTask = null
    }

    /** Mixes the voice with the accompaniment; the plain recorder has nothing to mix. */
    open suspend fun handleMix(): Boolean = File(tempmOutputPathResult).exists()

    /** Prepares the accompaniment and starts recording to [voicePath]; the plain recorder just records. */
    open suspend fun prepareAccompany(voicePath: String): Boolean {
        getAccompanyBean().recordaac = voicePath
        start(voicePath, false, isAccompanyMode, null)
        return isAcceptVoice()
    }

    /** Gets the accompaniment of a guide card ready; the plain recorder has none. */
    open suspend fun initAccompany(guideVoiceCardWrapper: com.welvevia.view.voicecard.GuideCardWrapper): Boolean {
        setStarted(false)
        return false
    }

    /** Subclasses free their accompaniment here. */
    open fun onReleaseHook() {}

    /** Stops the microphone without keeping anything and frees the recorder. */
    open fun release() {
        stopPlayerTask()
        pcmRecorder?.stopEncoding()
        pcmRecorder?.release()
        pcmRecorder = null
        isRecording = false
        setAcceptVoice(false)
    }

    /** Ends the recorder for good (its scope too). */
    fun destroy() {
        release()
        onReleaseHook()
        coroutineScope?.cancel()
        coroutineScope = null
    }

    /** The instance property of [AccompanyRecorder.isAccompanyMode] (the mode is shared). */
    @get:JvmName("isAccompanyModeInstance")
    @set:JvmName("setAccompanyModeInstance")
    var isAccompanyMode: Boolean
        get() = Companion.isAccompanyMode
        set(value) {
            Companion.isAccompanyMode = value
        }
}

/** The raw microphone pcm [AccompanyRecorder] writes beside an output path. */
val String.toPcmPath: String
    get() = substringBeforeLast('.') + AccompanyRecorder.m_suffix
