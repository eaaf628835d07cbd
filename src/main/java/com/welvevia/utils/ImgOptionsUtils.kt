package com.welvevia.utils

import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.controller.MediaController
import java.io.File

/** Housekeeping of the photo editing done while composing a slog. */
object ImgOptionsUtils {
    private const val TAG = "ImgOptionsUtils"

    /**
     * Deletes the files left in the photo crop/edit cache directory (the directory itself stays).
     * Not on the main thread.
     */
    fun deleteCacheDir() {
        try {
            File(MediaController.getImagePickerCropDir()).listFiles()?.forEach { it.deleteRecursively() }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
    }
}
