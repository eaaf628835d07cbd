/*
 * Records with live audio effects on top of RecordNormalEx, taking over prepare, start, stop and
 * release whenever isPaused() is true and otherwise handing them to the base class. In that mode
 * prepareAccompany loads the accompaniment into a MediaPlayer, starts LiveEffectController,
 * watches the headset, and suspends until startCallback fires. start then only stores the output
 * paths and callback, and stop has the controller save the recording. Headset monitoring and the
 * controller are shut down in release, or in stop when no callback is given.
 */
package com.welvevia.media.recoder

import android.media.MediaPlayer
import com.google.android.exoplayer2.util.Log
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.welvevia.controller.LiveEffectController
import com.welvevia.utils.audio.CheckHeadSet
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 带实时效果的录制
 */
class RecordNormalExLiveEffect : RecordNormalEx() {
    /**
     * 耳机插拔监听
     */
    val checkHeadSet = CheckHeadSet()
    /**
     * Set in start and used by stop to log how long the recording lasted.
     */
    private var startTime = 0L

    override suspend fun prepareAccompany(voicePath: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            coroutineScope?.launch {
                // Outside the paused mode the base result is returned at once; otherwise the
                // continuation resumes with true only when startCallback is invoked.
                if (!isPaused()) {
                    continuation.resume(super.prepareAccompany(voicePath))
                    return@launch
                }
                getAccompanyBean().recordaac = voicePath
                Log.i(TAG, "prepare")
                if (player == null) {
                    player = MediaPlayer()
                }
                player?.setDataSource(getAccompanyBean().downloadFile)
                player?.prepare()
                //检测耳机
                checkHeadSet.register(AppHelper.getContext()) {
                    Log.d(TAG, "registerReceiver isActive:$isActive")
                    // A false value from the headset listener ends the session through
                    // completeCallback.
                    if (!it) {
                        completeCallback?.invoke()
                        Log.d(TAG, "interruptCallback")
                    }
                }
                setAcceptVoice(true)
                val startTime = System.currentTimeMillis()
                Log.i(TAG, "prepare sucess")
                // The controller joins listeners before onRecorderPrepared is sent, so it receives
                // that event too.
                listeners.add(LiveEffectController.getInstance())
                LiveEffectController.getInstance().start { }
                LiveEffectController.getInstance().initContext()
                listeners.forEach {
                    it?.onRecorderPrepared(1000)
                }
                //检查前奏是否足够
                if (isPreludeElapsed) {
                    // Seeks to the prelude start, for example _sTime 5000 and preludeDuration 3000
                    // give position 2000 ms.
                    player?.seekTo((getAccompanyBean()._sTime - getAccompanyBean().preludeDuration).toInt())
                    player?.start()
                    Log.d(
                        TAG,
                        "play... hasEnoughPreAccompany ${System.currentTimeMillis() - startTime}"
                    )
                } else {
                    // Waits out the prelude instead, for example preludeDuration 3000 and _sTime
                    // 1000 delay playback by 2000 ms.
                    val delayTime = getAccompanyBean().preludeDuration - getAccompanyBean()._sTime
                    delay(delayTime)
                    player?.start()
                    Log.d(
                        TAG,
                        "play... delay $delayTime ${System.currentTimeMillis() - startTime}"
                    )
                }
                startPlayerPolling()
                startCallback = {
                    Log.i(TAG, "resume ${System.currentTimeMillis() - startTime}")
                    continuation.resume(true)
                }
            }
        }

    override fun release() {
        super.release()
        // Headset monitoring and the controller are shut down here only in the paused mode, which
        // is the only mode in which prepareAccompany sets them up.
        if (isPaused()) {
            checkHeadSet.unregister(AppHelper.getContext())
            LiveEffectController.getInstance().start(false) { }
        }

    }

    override fun start(
        outputAudioPath: String, accompanyPrepareOk: Boolean, isAccompanyMode: Boolean,
        callback: ((mIsAccompanyClosed: Boolean, isSuccess: Boolean) -> Unit)?
    ) {
        this.isAccompanyMode = isAccompanyMode
        startTime = System.currentTimeMillis()
        Log.d(TAG, "-----start  time:$startTime")
        // In the paused mode the controller produces the audio, so only the paths and the callback
        // are kept and success is reported without calling the base start.
        if (isPaused()) {
            outputPathRaw = outputAudioPath
            initOutputPaths(outputPathRaw!!)
            resultCallback = callback
            Log.i(TAG, "mOutputPath:$outputPathRaw")
            Log.i(TAG, "tempmOutputPathResult:$outputPath")
            Log.i(TAG, "tempmOutputPath:$outputPcmPath")
            Log.d(TAG, "startEffect")
            onMainThread {
                callback?.invoke(true, true)
            }
            return
        } else {
            // When the accompaniment is already prepared, success is reported and the base start
            // is skipped.
            if (accompanyPrepareOk) {
                onMainThread {
                    callback?.invoke(true, true)
                }
                return
            }
        }
        super.start(outputAudioPath, accompanyPrepareOk, isAccompanyMode, callback)
    }

    override fun stop(callback: ((mIsAccompanyClosed: Boolean, isSuccess: Boolean) -> Unit)?) {
        if (!isPaused()) {
            super.stop(callback)
            return
        }
        resultCallback = callback
        val stopTime = System.currentTimeMillis()
        Log.d(
            TAG,
            "-----end  time:$stopTime, diff time:${stopTime - startTime}"
        )
        LiveEffectController.getInstance().stop()
        // Calls the base release directly, so the controller and headset cleanup in release is not
        // run here.
        super.release()
        listeners.remove(LiveEffectController.getInstance())
        // With no callback nothing is saved; the controller is released and stopped right away.
        if (resultCallback == null) {
            LiveEffectController.getInstance().release()
            LiveEffectController.getInstance().start(false) { }
            checkHeadSet.unregister(AppHelper.getContext())
            return
        }
        // Saves the PCM recording to outputPath, which must be non-null here or the !! throws.
        // Cleanup and the (false, true) result run on the main thread once saving finishes.
        LiveEffectController.getInstance().saveRecording(
            outputPcmPath,
            isAccompanyMode,
            outputPath!!
        ) {
            onMainThread {
                checkHeadSet.unregister(AppHelper.getContext())
                resultCallback?.invoke(false, true)
            }
        }
    }
}
