/*
 * Holds one shared live effect and forwards start, switch, stop, delay and release calls to it;
 * each call does nothing until initLiveEffect has chosen an effect. initLiveEffect picks the
 * recording effect on devices that report karaoke support and a default effect otherwise, and
 * initContext then gives it the record path. saveRecording runs on the main-thread scope: it
 * copies any PCM the effect captured over the recorder's file, processes that file on the IO
 * dispatcher, switches the effect off and only then calls back.
 */
package com.welvevia.controller

import com.common.storage.StorageHelper
import com.vivo.VivoKTVHelper
import com.welvevia.MainApplication
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.media.recoder.AudioHandler
import com.welvevia.media.recoder.AccompanyRecorder
import com.welvevia.media.recoder.RecorderCallbackAdapter
import com.welvevia.liveEffect.DefaultLiveEffect
import com.welvevia.liveEffect.LiveEffect
import com.welvevia.liveEffect.RecordingLiveEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class LiveEffectController : RecorderCallbackAdapter(), CoroutineScope {

    companion object {
        private const val DEFAULT_DELAY: Long = 1000L
        private const val DEFAULT_MODE: Int = 0
        private const val DEFAULT_FLAG = 1

        /**
         * Created eagerly when the companion loads; getInstance always returns this one object.
         */
        private val instance = LiveEffectController()
        fun getInstance() = instance

        val defaultDelay: Long
            get() = DEFAULT_DELAY
        val defaultMode: Int
            get() = DEFAULT_MODE
    }


    private val scope = CoroutineScope(Dispatchers.Main)
    val tag = javaClass.simpleName

    /**
     * Null until initLiveEffect runs, so the forwarding methods below do nothing and isRunning is
     * false before that.
     */
    var liveEffect: LiveEffect? = null
        private set

    init {
        SDLog.d(tag, "LiveEffectController init")
    }

    fun initLiveEffect(mode: Int){
        val am = VivoKTVHelper.getInstance(MainApplication.instance.applicationContext)
        // Karaoke support takes precedence, so mode is ignored on such devices.
        if (am.isDeviceSupportKaraoke) {
            liveEffect = RecordingLiveEffect()
        } else {
            liveEffect = when (mode) {
                DEFAULT_MODE -> {
                    DefaultLiveEffect()
                }
                else -> {
                    DefaultLiveEffect()
                }
            }
        }

    }

    fun start(isAccompany: Boolean? = false, result: (Boolean) -> Unit) {
        liveEffect?.create3(isAccompany, result)
    }

    fun isRunning(): Boolean {
        return liveEffect?.isPrepared() ?: false
    }

    fun switchEffect(isStart: Boolean = true, result: (Boolean) -> Unit) {
        liveEffect?.switchEffect(isStart, result)
    }

    fun stop() {
        liveEffect?.stopEffect()
    }

    fun applyOffset(delayLength: Long) {
        liveEffect?.setDelay(delayLength)
    }

    fun release() {
        liveEffect?.delete()
    }

    /**
     * Does something only after initLiveEffect; the effect is given the app's record directory.
     */
    fun initContext() {
        liveEffect?.init(StorageHelper.getRecordPath(AppHelper.getContext()))
    }

    fun saveRecording(
        tempmOutputPath: String?,
        isSong: Boolean,
        tempmOutputPathResult: String,
        result: () -> Unit
    ) {

        SDLog.i(tag, "tempmOutputPath:$tempmOutputPath")
        SDLog.i(tag, "writeToFilePCM:$tempmOutputPathResult")
        val context = AppHelper.getContext()
        val tempFile = StorageHelper.getTempFilePath(context)
        // Launched on the main dispatcher; copying and processing run on the IO dispatcher. The
        // result callback fires on main only after processing and switching the effect off.
        launch {
            val time = System.currentTimeMillis()
            // Read on main before the switch to IO; with no effect, processing assumes 48000.
            val sampleResult = liveEffect?.getSampleRate() ?: 48000
            SDLog.i(tag, "sampleResult:$sampleResult")
            withContext(Dispatchers.IO) {
                // A null tempmOutputPath falls back to the media controller's shared temp PCM
                // file, which is then overwritten with the captured audio and processed.
                if (tempmOutputPath != null) {
                    useCapturedPcm(tempFile, tempmOutputPath)
                    AudioHandler.processAudio(
                        AccompanyRecorder.isAccompanyMode,
                        tempmOutputPath,
                        tempmOutputPathResult,
                        sampleResult,
                        isSong,
                        isSaec = false
                    )
                } else {
                    val path = com.welvevia.controller.MediaController.tempPcmFile.absolutePath
                    useCapturedPcm(tempFile, path)
                    AudioHandler.processAudio(
                        AccompanyRecorder.isAccompanyMode,
                        path,
                        tempmOutputPathResult,
                        sampleResult,
                        isSong,
                        isSaec = false
                    )
                }
            }


            // Runs only after processing has finished. Its own result is ignored, so result fires
            // whether or not the switch succeeds.
            switchEffect(false) {

            }

            val duration = System.currentTimeMillis() - time

            SDLog.d(tag, "duration $duration")
            result()
        }
    }

    /**
     * The JVM name sampleRateOf keeps this method apart from the getSampleRate getter of the
     * sampleRate property.
     */
    @JvmName("sampleRateOf")
    fun getSampleRate(): Int {
        return liveEffect?.getSampleRate() ?: 48000
    }

    /** Sample rate of the live effect's capture (48000 without one). */
    val sampleRate: Int
        get() = getSampleRate()

    /**
     * The PCM the live effect captured ([captured]) becomes the recording at [target] when there is
     * any; otherwise the recorder's own file stays.
     */
    private fun useCapturedPcm(captured: String, target: String) {
        try {
            val src = java.io.File(captured)
            // A missing or empty capture leaves the target untouched. Copy failures are logged and
            // swallowed, so processing still runs on whatever the target already holds.
            if (src.exists() && src.length() > 0) {
                src.copyTo(java.io.File(target), overwrite = true)
            }
        } catch (e: Exception) {
            SDLog.e(tag, e)
        }
    }

    /**
     * Each time the recorder finishes, its time is passed straight on as the effect delay.
     */
    override fun onFinished(time: Long) {
        applyOffset(time)
    }


    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
