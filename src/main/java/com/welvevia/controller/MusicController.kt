/*
 * Copies bundled effect MP3s from assets into an external-cache folder, then passes effect
 * playback and volume settings to AvController. copyEffectFiles must run before playEffect,
 * because playEffect only builds a path into that folder. Mixing volume is kept in
 * volumeConfig.pageSize and recording volume in recordingVolume before each is sent on.
 */
package com.welvevia.controller

import android.content.Context
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.bean.PageQuery
import java.io.File

class MusicController {

    private val logTag = "MusicController"
    val volumeConfig = PageQuery()
    /**
     * Starts at 100 and changes only through adjustRecordingSignalVolume, which stores it before
     * passing it to AvController.
     */
    var recordingVolume: Int = 100
        private set
    val task: Task = Task.create("MusicController")

    companion object {
        private val TAG = "MusicController"

        val instance: MusicController
            get() = getInstance()

        // Java callers see this as obtainInstance, and both it and instance get the object from
        // Box.get.
        @JvmName("obtainInstance")
        fun getInstance(): MusicController {
            return Box.get(MusicController::class)
        }
    }

    // Copies the effect files 01.mp3 .. 04.mp3 into the "effects" folder of the external cache.
    fun copyEffectFiles() {
         val context: Context = AppHelper.getContext();
         // This folder path must match the one rebuilt in playEffect.
         val cacheDir = File(context.getExternalCacheDir(), "effects");
         if (!cacheDir.exists()) {
         cacheDir.mkdirs();
         }

         for (i in 1 until 5) {
         val name = String.format("0%d.mp3", i);
         FileUtils.copyAssetToFile(context, String.format("0%d.mp3", i), File(cacheDir, name));
         }
    }

    fun playEffect(effectId: Int) {
         val app: Context = AppHelper.getContext();
         // The name is a zero followed by the decimal id, so 3 gives 03.mp3, but 12 gives 012.mp3,
         // which copyEffectFiles never creates.
         val file = File(File(app.getExternalCacheDir(), "effects"), String.format("0%d.mp3", effectId)).absolutePath;
         if (file != null) {
         SDLog.d(logTag, file);
         AvController.get().getSdkParameter(file);
         }
    }

    fun adjustAudioMixingVolume(volume: Int) {
         volumeConfig.pageSize = volume;
         val volumePageSize: Int = volumeConfig.pageSize;
         // Values from 1 to 4 are replaced by 1; all other values are kept.
         volumeConfig.pageSize = if (volumePageSize <= 0 || volumePageSize > 4) volumePageSize else 1
         SDLog.i(logTag, "adjustAudioMixingVolume Volume :" + volumeConfig.pageSize);
         AvController.get().setEffectVolume(volumeConfig.pageSize);
         AvController.get().setPlaybackVolume(volumeConfig.pageSize);
    }

    fun adjustRecordingSignalVolume(volume: Int) {
         recordingVolume = volume;
         SDLog.i(logTag, "adjustRecordingSignalVolume Volume :" + recordingVolume);
         AvController.get().setRecordingVolume(recordingVolume);
    }

    private val callbacks: MutableList<(Int, Int) -> Unit> = mutableListOf()

    fun clearCallbacks() {
         callbacks.clear();
    }
}
