package com.welvevia.slogv2

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Pictures of a slog video frame: decoding a picture file and scaling it to the frame.
 */
object LottieImageInfo {

    /** [bitmap] scaled, keeping its proportions, to the largest size that fits in [width] x [height]. */
    fun getBitmapByFrameIndex(bitmap: Bitmap?, width: Int, height: Int): Bitmap? {
        if (bitmap == null || bitmap.width <= 0 || bitmap.height <= 0) {
            return null
        }
        val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val outWidth = (bitmap.width * scale).toInt().coerceAtLeast(1)
        val outHeight = (bitmap.height * scale).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true)
    }

    /** The picture at [path]; null when it can't be read. */
    fun create(path: String): Bitmap? {
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inMutable = true })
    }

    /**
     * The picture at [path], decoded into the memory of [reuse] when it fits there (the picture is
     * then drawn over [reuse]); otherwise into a new bitmap.
     */
    fun create(reuse: Bitmap, path: String): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inMutable = true
            inBitmap = reuse
        }
        return try {
            BitmapFactory.decodeFile(path, options) ?: create(path)
        } catch (e: IllegalArgumentException) {
            create(path)
        }
    }

    /** [bitmap] scaled to [width], its height in proportion; the same bitmap when it has that width. */
    fun zoomBitmap(width: Int, bitmap: Bitmap): Bitmap {
        if (bitmap.width == width || bitmap.width <= 0) {
            return bitmap
        }
        val height = (bitmap.height.toLong() * width / bitmap.width).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
