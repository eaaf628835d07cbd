/*
 * A Glide bitmap transformation that draws the source into a bitmap taken from Glide's pool,
 * scaled to the target height and centred across. It names itself to Glide's caches with a digest
 * string, and with equals and hashCode built from the same three fields.
 */
package com.welvevia.glideUtils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Draws the picture into a [width] x [height] bitmap as [cropType] says. FIT_Y scales it to the
 * full height and centres it across, cutting off (or leaving clear) what falls outside the sides.
 */
class CropExTransformation(private val width: Int, private val height: Int, private val cropType: CropType) :
    BitmapTransformation() {

    enum class CropType {
        FIT_Y
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A width or height of zero or less falls back to the source's own size, so
        // CropExTransformation(0, 0, FIT_Y) keeps the source dimensions.
        val targetWidth = if (width > 0) width else toTransform.width
        val targetHeight = if (height > 0) height else toTransform.height
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888
        val bitmap = pool.get(targetWidth, targetHeight, config)
        bitmap.setHasAlpha(true)

        // A 200x100 source into 300x300 gives scale 3, scaledWidth 600 and left -150, so 150 px is
        // cut from each side. A 100x200 source gives scale 1.5, width 150 and left 75, leaving 75
        // px clear on each side.
        val scale = targetHeight.toFloat() / toTransform.height
        val scaledWidth = scale * toTransform.width
        val left = (targetWidth - scaledWidth) / 2
        val targetRect = RectF(left, 0f, left + scaledWidth, targetHeight.toFloat())
        Canvas(bitmap).drawBitmap(toTransform, null, targetRect, Paint(Paint.FILTER_BITMAP_FLAG))
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$width$height$cropType".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is CropExTransformation && other.width == width && other.height == height && other.cropType == cropType

    /**
     * For width 100, height 50 and FIT_Y (ordinal 0) this is ID.hashCode() + 10,050,000.
     */
    override fun hashCode(): Int = ID.hashCode() + width * 100000 + height * 1000 + cropType.ordinal * 10

    companion object {
        private const val ID = "com.welvevia.glideUtils.CropExTransformation"
    }
}
