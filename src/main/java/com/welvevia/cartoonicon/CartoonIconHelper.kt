package com.welvevia.cartoonicon

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.MainApplication
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.controller.MediaController
import com.welvevia.utils.ImageLoader
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Makes the cartoon version of a picture on the device. The original app ran a cartoon model here,
 * which is not part of this build; the picture is drawn as a cartoon by a plain filter instead
 * (colours reduced to a few flat levels, dark outlines where the brightness changes sharply).
 * The result is a JPEG next to the source, named with RecordCardEditInfo.getCartoonPrefix().
 */
object CartoonIconHelper {
    private const val TAG = "CartoonIconHelper"

    /** Longest side of the made picture, in px. */
    private const val MAX_SIDE = 1280

    /** Colour levels per channel. */
    private const val LEVELS = 6

    /** Brightness jump (0..255 scale, Sobel magnitude) from which a pixel becomes outline. */
    private const val EDGE_THRESHOLD = 90

    /**
     * Path of the cartoon version of the picture at [srcPath], made when it isn't there yet; null
     * when the picture can't be read or written. Not on the main thread.
     */
    fun getCartoonPath(srcPath: String): String? {
        return try {
            val src = File(srcPath)
            if (!src.exists()) return null
            val out = File(src.parentFile, RecordCardEditInfo.getCartoonPrefix() + src.name)
            if (out.exists() && out.length() > 0) return out.absolutePath
            val bitmap = decodeSampled(srcPath) ?: return null
            val cartoon = cartoonize(bitmap)
            if (cartoon !== bitmap) bitmap.recycle()
            FileOutputStream(out).use { cartoon.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            cartoon.recycle()
            out.absolutePath
        } catch (t: Throwable) {
            SDLog.e(TAG, t)
            null
        }
    }

    /** The cartoon version of the picture at [path] (see getCartoonPath), made off the main thread. */
    suspend fun recognize(path: String): String? = withContext(Dispatchers.IO) { getCartoonPath(path) }

    /**
     * Test hook: fetches the picture at [iconUrl], makes its cartoon version in the image cache and
     * logs where it went.
     */
    suspend fun showCartoon(iconUrl: String): String? = withContext(Dispatchers.IO) {
        try {
            val bitmap = ImageLoader.with(MainApplication.instance).asBitmap().load(iconUrl).submit().get()
                ?: return@withContext null
            val file = File(MediaController.getImageCacheDir(), "icon_" + Md5Utils2.md5(iconUrl) + ".jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            val path = getCartoonPath(file.absolutePath)
            SDLog.i(TAG, "showCartoon $iconUrl -> $path")
            path
        } catch (t: Throwable) {
            SDLog.e(TAG, t)
            null
        }
    }

    private fun decodeSampled(path: String): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE * 2) sample *= 2
        val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply {
            inSampleSize = sample
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }) ?: return null
        val longest = maxOf(decoded.width, decoded.height)
        if (longest <= MAX_SIDE) return decoded
        val scale = MAX_SIDE.toFloat() / longest
        val scaled = Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt().coerceAtLeast(1),
            (decoded.height * scale).toInt().coerceAtLeast(1), true)
        if (scaled !== decoded) decoded.recycle()
        return scaled
    }

    /** Flat colour levels plus dark outlines. */
    fun cartoonize(src: Bitmap): Bitmap {
        val w = src.width
        val h = src.height
        val px = IntArray(w * h)
        src.getPixels(px, 0, w, 0, 0, w, h)
        val lum = IntArray(w * h)
        for (i in px.indices) {
            val c = px[i]
            lum[i] = (((c shr 16) and 0xff) * 299 + ((c shr 8) and 0xff) * 587 + (c and 0xff) * 114) / 1000
        }
        val step = 255 / (LEVELS - 1)
        val out = IntArray(w * h)
        for (y in 0 until h) {
            for (x in 0 until w) {
                val i = y * w + x
                val c = px[i]
                var edge = false
                if (x in 1 until w - 1 && y in 1 until h - 1) {
                    val gx = -lum[i - w - 1] - 2 * lum[i - 1] - lum[i + w - 1] + lum[i - w + 1] + 2 * lum[i + 1] + lum[i + w + 1]
                    val gy = -lum[i - w - 1] - 2 * lum[i - w] - lum[i - w + 1] + lum[i + w - 1] + 2 * lum[i + w] + lum[i + w + 1]
                    edge = Math.abs(gx) + Math.abs(gy) > EDGE_THRESHOLD * 2
                }
                out[i] = if (edge) {
                    (c and 0xff000000.toInt()) or 0x202020
                } else {
                    val r = ((((c shr 16) and 0xff) + step / 2) / step) * step
                    val g = ((((c shr 8) and 0xff) + step / 2) / step) * step
                    val b = (((c and 0xff) + step / 2) / step) * step
                    (c and 0xff000000.toInt()) or (r.coerceAtMost(255) shl 16) or (g.coerceAtMost(255) shl 8) or b.coerceAtMost(255)
                }
            }
        }
        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        result.setPixels(out, 0, w, 0, 0, w, h)
        return result
    }
}
