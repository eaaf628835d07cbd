package com.welvevia.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.FileOutputStream

/**
 * The result pictures of dynamic emotions (dice and the like): the pictures of the drawn numbers put
 * one under the other and kept as PNG files in the emotion folder.
 */
object EmotionImageUtils {

    private const val TAG = "EmotionImageUtils"

    /** Folder of the result pictures (made when missing). */
    fun emotionDir(): String {
        val dir = File(AppHelper.getContext().cacheDir, "emotion")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    /** A dynamic emotion carries the numbers it drew. */
    fun isDynamic(event: UuPush.UU_SendEmotionInf): Boolean {
        val result = event.result ?: return false
        return result.resultNumList.isNotEmpty()
    }

    fun exists(fileName: String): Boolean {
        return File(emotionDir(), fileName).exists()
    }

    /** [bitmaps] one under the other, as wide as the widest; null when there is none. */
    fun merge(bitmaps: List<Bitmap>): Bitmap? {
        if (bitmaps.isEmpty()) {
            return null
        }
        val width = bitmaps.maxOf { it.width }
        val height = bitmaps.sumOf { it.height }
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        var top = 0f
        for (bitmap in bitmaps) {
            canvas.drawBitmap(bitmap, (width - bitmap.width) / 2f, top, null)
            top += bitmap.height
        }
        return result
    }

    /** Writes [bitmap] as the PNG [fileName] of the emotion folder; false when it fails. */
    fun save(bitmap: Bitmap, fileName: String): Boolean {
        return try {
            FileOutputStream(File(emotionDir(), fileName)).use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            false
        }
    }
}
