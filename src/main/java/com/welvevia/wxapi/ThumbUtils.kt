package com.welvevia.wxapi

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Thumbnails for WeChat share messages, whose thumbData must stay within 32 KB.
 */
object ThumbUtils {

    private const val MAX_THUMB_BYTES = 32 * 1024

    /**
     * JPEG bytes of the bitmap, lowering the quality in steps of 10 (from 100 down to 10) until
     * they fit in 32 KB; the bitmap is recycled afterwards when needRecycle is set.
     */
    fun compressThumb(bitmap: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        while (output.size() > MAX_THUMB_BYTES && quality > 10) {
            quality -= 10
            output.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        if (needRecycle) {
            bitmap.recycle()
        }
        return output.toByteArray()
    }
}
