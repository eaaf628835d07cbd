package com.welvevia.glideUtils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * With [withCover] the picture gets a dark translucent cover, so white text laid over it stays
 * readable; without it the picture is left as it is.
 */
class BitmapCoverTransformation(private val withCover: Boolean) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (!withCover) return toTransform
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888
        val bitmap = pool.get(toTransform.width, toTransform.height, config)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        canvas.drawColor(COVER_COLOR)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$withCover".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is BitmapCoverTransformation && other.withCover == withCover

    override fun hashCode(): Int = ID.hashCode() + if (withCover) 1 else 0

    companion object {
        private const val ID = "com.welvevia.glideUtils.BitmapCoverTransformation"
        /** Black at 30 %. */
        private val COVER_COLOR = Color.argb(77, 0, 0, 0)
    }
}
