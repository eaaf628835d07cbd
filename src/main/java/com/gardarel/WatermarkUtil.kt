package com.gardarel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.rennonix.happy.hclibrary.common.AppHelper
import com.welvevia.R
import java.io.File
import java.io.FileOutputStream

/**
 * Makes the picture that VideoEncoder.addWatermark lays over the end of a video: the app's video
 * logo with the user's id written under it ("ID:<imId>"), saved as a PNG in the cache folder.
 */
object WatermarkUtil {

    /** Logo picture size; ffmpeg scales it down to 136x72 (times the size factor). */
    private const val LOGO_WIDTH = 272
    private const val LOGO_HEIGHT = 144

    /**
     * The path of the watermark PNG for [imId], drawn once and then reused from the cache folder.
     * An id of 0 or less gives the logo without an id line.
     */
    @JvmStatic
    fun getLogoPath(imId: Int): String {
        val dir = File(AppHelper.getCacheDirectory(), "watermark")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, "video_logo_${if (imId > 0) imId else 0}.png")
        if (file.exists() && file.length() > 0) {
            return file.absolutePath
        }
        val bitmap = Bitmap.createBitmap(LOGO_WIDTH, LOGO_HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val textHeight = if (imId > 0) LOGO_HEIGHT / 3 else 0
        val logo = BitmapFactory.decodeResource(AppHelper.getContext().resources, R.drawable.slogvideo_logo)
        if (logo != null) {
            // The logo keeps its proportions inside the area above the id line.
            val area = RectF(0f, 0f, LOGO_WIDTH.toFloat(), (LOGO_HEIGHT - textHeight).toFloat())
            val scale = minOf(area.width() / logo.width, area.height() / logo.height)
            val w = logo.width * scale
            val h = logo.height * scale
            val left = (area.width() - w) / 2f
            val top = (area.height() - h) / 2f
            canvas.drawBitmap(logo, Rect(0, 0, logo.width, logo.height), RectF(left, top, left + w, top + h), paint)
            logo.recycle()
        }
        if (imId > 0) {
            paint.color = Color.WHITE
            paint.textSize = textHeight * 0.7f
            paint.textAlign = Paint.Align.CENTER
            paint.setShadowLayer(2f, 1f, 1f, Color.argb(0x80, 0, 0, 0))
            val baseline = LOGO_HEIGHT - (textHeight - paint.textSize) / 2f - paint.descent()
            canvas.drawText("ID:$imId", LOGO_WIDTH / 2f, baseline, paint)
        }
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        bitmap.recycle()
        return file.absolutePath
    }
}
