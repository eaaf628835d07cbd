/*
 * Collects bitmap helpers: saving to a file, taking a video's first frame, recycling, drawing text
 * into bitmaps, scaling, rotating, cropping, reading EXIF rotation, wrapping bitmaps as drawables,
 * merging bitmaps in a row or column, downsampling for upload, watermarking, and cutting or
 * overlaying images. Most methods first pass their arguments and parameter types to
 * PatchProxy.proxy with changeQuickRedirect. When that result reports isSupported, they return its
 * result, or just return, without running their own body. The text renderers share one recipe: a
 * Paint set up from size, color and bold, a baseline from font metrics that centers the text in
 * the bitmap height, then drawText.
 */
package com.welvevia.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.text.TextPaint
import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.log.UploadManager
import com.rennonix.happy.hclibrary.base.config.AppConfigHolder
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.view.drawBitmapAt
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Log tag for the SDLog calls here; saveBitmap logs under a different literal tag.
     */
    private val TAG = "BitmapUtils"

    // region compression
    /**
     * Bitmap 保存为文件
     */
    fun saveBitmap(bitmap: Bitmap, savePath: String, quality: Int = 80, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG) {
        // If PatchProxy reports the call as supported, the method returns at once and nothing is
        // written to savePath.
        if (PatchProxy.proxy(arrayOf<Any?>(bitmap, savePath, quality, format), this, changeQuickRedirect, false, 21912, arrayOf(Bitmap::class.java, String::class.java, Int::class.javaPrimitiveType, Bitmap.CompressFormat::class.java), Void.TYPE).isSupported) {
            return
        }
        // createNewFile runs only when the file is missing. An existing file is overwritten,
        // because FileOutputStream opens it truncated. A missing parent directory makes
        // createNewFile throw an IOException, which is logged below.
        val file = File(savePath)
        try {
            if (!file.exists()) {
                file.createNewFile()
            }
            val out = FileOutputStream(file)
            // use closes the stream after compress and flush, also when either throws. quality, 0
            // to 100, only matters for lossy formats such as the JPEG default.
            out.use {
                bitmap.compress(format, quality, out)
                out.flush()
            }
        } catch (e: IOException) {
            // Only IOException is caught; any other exception from compress reaches the caller.
            SDLog.e("tag", "saveBitmap: " + e.message)
        }
    }
    //endregion compression

    //region modifier

    fun getVideoFrame(context: Context?, path: String?, isUri: Boolean = false): Bitmap? {
        // Boolean arguments are passed to PatchProxy as the byte 1 or 0; the same encoding is used
        // in every method below.
        val result = PatchProxy.proxy(arrayOf<Any?>(context, path, (if (isUri) 1 else 0).toByte()), this, changeQuickRedirect, false, 21913, arrayOf(Context::class.java, String::class.java, Boolean::class.javaPrimitiveType), Bitmap::class.java)
        if (result.isSupported) {
            return result.result as Bitmap?
        }
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            if (isUri) {
                // Even with isUri, path is a file path, which is wrapped into a file Uri before
                // being opened through the context.
                retriever.setDataSource(context, Uri.fromFile(File(path)))
            } else {
                // The map passed here holds request headers, and it is empty.
                retriever.setDataSource(path, HashMap())
            }
            // Time 0 with OPTION_CLOSEST_SYNC asks for the sync frame nearest the start. bitmap
            // stays null when no frame can be produced.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        } finally {
            retriever.release()
        }
        return bitmap
    }

    fun recycleAll(vararg bitmap: Bitmap?) {
        if (PatchProxy.proxy(arrayOf<Any?>(bitmap), this, changeQuickRedirect, false, 21915, arrayOf(Array<Bitmap>::class.java), Void.TYPE).isSupported) {
            return
        }
        // Null entries are passed on unchanged; recycleBitmap handles them.
        for (item in bitmap) {
            recycleBitmap(item)
        }
    }

    /** Same as recycleAll. */
    fun batchTryRecycle(vararg bitmap: Bitmap?) = recycleAll(*bitmap)

    fun recycleBitmap(bitmap: Bitmap?) {
        if (PatchProxy.proxy(arrayOf<Any?>(bitmap), this, changeQuickRedirect, false, 21916, arrayOf(Bitmap::class.java), Void.TYPE).isSupported) {
            return
        }
        // On API 26 and above this always returns without recycling, and it does the same for a
        // bitmap that is already recycled. The log line marks this early exit.
        if (Build.VERSION.SDK_INT >= 26 || (null != bitmap && bitmap.isRecycled)) {
            LogUtil2.logInfo("onRecycleAspect return")
            return
        }
        // Below API 26, recycling also needs openBitmapRecycle to be true in the app config. A
        // null config or a null bitmap skips it, yet "recycle end" is logged in every case that
        // gets this far.
        if (AppConfigHolder.config?.openBitmapRecycle == true) {
            bitmap?.recycle()
        }
        LogUtil2.logInfo("recycle end")
    }

    //region create Bitmap
    /** Same as createTextBitmapWithOffset. */
    fun textAsBitmap(str: String, w: Int, h: Int, size: Int, color: String = "#FFFFFF", isBold: Boolean = false, centerH: Boolean, startXoffset: Float, yoffset: Float = 0f, centerV: Boolean = true): Bitmap? =
        createTextBitmapWithOffset(str, w, h, size, color, isBold, centerH, startXoffset, yoffset, centerV)

    /**
     * Draws str into a new w by h ARGB_4444 bitmap. It returns null when anything throws, for
     * example parseColor on a bad color string, or createBitmap on a w or h of zero or less.
     */
    fun createTextBitmapWithOffset(str: String, w: Int, h: Int, size: Int, color: String = "#FFFFFF", isBold: Boolean = false, centerH: Boolean, startXoffset: Float, yoffset: Float = 0f, centerV: Boolean = true): Bitmap? {
        val result = PatchProxy.proxy(arrayOf<Any?>(str, w, h, size, color, (if (isBold) 1 else 0).toByte(), (if (centerH) 1 else 0).toByte(), startXoffset, yoffset, (if (centerV) 1 else 0).toByte()), this, changeQuickRedirect, false, 21919, arrayOf(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Bitmap::class.java)
        if (result.isSupported) {
            return result.result as Bitmap?
        } else {
            try {
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444)
                // The density is set to a fixed value instead of the device's. Drawing calls that
                // honour bitmap density scale the result by it.
                bitmap.density = 320
                val canvas = Canvas(bitmap)
                // The draw filter adds anti-alias and bitmap filtering to every paint drawn on
                // this canvas.
                canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                val pain = Paint()
                pain.isAntiAlias = true
                pain.isDither = true
                pain.style = Paint.Style.FILL
                pain.textSize = size.toFloat()
                pain.isFakeBoldText = isBold
                pain.color = Color.parseColor(color)
                // The layout rect is the bitmap's own area shifted down by yoffset, so its centerY
                // is h / 2 + yoffset.
                val rect = RectF(0f, yoffset, bitmap.width.toFloat(), (bitmap.height + yoffset))
                val fontMetrics = pain.fontMetrics
                // This is the baseline's offset below the vertical center: half the font's full
                // height minus its descent. Example: top -30 and bottom 8 give (8 + 30) / 2 - 8 =
                // 11.
                val baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
                // With centerV the baseline is raised by a further two hc_one_dp. Example: h 40,
                // yoffset 0, baseline 11, hc_one_dp 2 px gives 20 + 11 - 4 = 27 with centerV and
                // 31 without.
                var yValue = if (centerV) rect.centerY() + baseline - 2 * AppHelper.getDimension(R.dimen.hc_one_dp) else rect.centerY() + baseline
                val textRect = Rect()
                // The measured bounds center the text horizontally. Example: w 100 and a bounds
                // width of 60 give startX 20.
                pain.getTextBounds(str, 0, str.length, textRect)
                val startX = (w - textRect.width()) / 2f
                // Text wider than w (startX of 0 or less), or any text when centerH is false,
                // starts at x 0, and whatever overflows the right edge is not drawn.
                if (startX > 0 && centerH) {
                    canvas.drawText(str, startX, yValue, pain)
                } else {
                    canvas.drawText(str, 0f, yValue, pain)
                }

                return bitmap
            } catch (e: Exception) {
                SDLog.e(TAG, e)
            }
        }
        return null
    }


    /**
     * Like createTextBitmapWithOffset, but text wider than w is shortened with an ellipsis at the
     * end instead of being cut at the edge. The two-hc_one_dp lift is always applied, and there is
     * no vertical offset.
     */
    fun createTextBitmapEllipsize(str: String, w: Int, h: Int, size: Int, color: String = "#FFFFFF", isBold: Boolean = false, centerH: Boolean = true): Bitmap? {
        val result = PatchProxy.proxy(arrayOf<Any?>(str, w, h, size, color, (if (isBold) 1 else 0).toByte(), (if (centerH) 1 else 0).toByte()), this, changeQuickRedirect, false, 21920, arrayOf(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Bitmap::class.java)
        if (result.isSupported) {
            return result.result as Bitmap?
        } else {
            try {
                val pain = Paint()
                pain.isAntiAlias = true
                pain.isDither = true
                pain.style = Paint.Style.FILL
                pain.textSize = size.toFloat()
                pain.isFakeBoldText = isBold
                pain.color = Color.parseColor(color)
                // The text is measured before the bitmap exists, so the width check can choose the
                // text and its x position.
                val textLength = pain.measureText(str)
                var offsetX = 0f
                var text = str
                // Text that is too wide is ellipsized to fit w and drawn from x 0. Narrower text
                // is centered only when centerH is set. Example: w 200, text 120 wide and centerH
                // give offsetX 40.
                if (textLength > w) {
                    text = TextUtils.ellipsize(str, TextPaint(pain), w.toFloat(), TextUtils.TruncateAt.END).toString()
                } else if (centerH) {
                    offsetX = (w - textLength) / 2
                }
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444)
                val canvas = Canvas(bitmap)
                canvas.setDrawFilter(PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
                val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                val fontMetrics = pain.fontMetrics
                val baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
                // Same baseline recipe as createTextBitmapWithOffset, centered on h / 2.
                val y = rect.centerY() + baseline - 2 * AppHelper.getDimension(R.dimen.hc_one_dp)
                canvas.drawText(text, offsetX, y, pain)

                return bitmap
            } catch (e: Exception) {
                SDLog.e(TAG, e)
            }
        }
        return null
    }


    /**
     * Draws optionally slanted text. Unlike the other renderers, short text shrinks the bitmap to
     * the text width unless centerV is set.
     */
    fun createTextBitmapSkew(str: String, w: Int, h: Int, size: Int, color: String = "#FFFFFF", isBold: Boolean = false, isSkew: Boolean = false, offestY: Float = 0f, centerH: Boolean = false, centerV: Boolean = false): Bitmap? {
        val result = PatchProxy.proxy(arrayOf<Any?>(str, w, h, size, color, (if (isBold) 1 else 0).toByte(), (if (isSkew) 1 else 0).toByte(), offestY, (if (centerH) 1 else 0).toByte(), (if (centerV) 1 else 0).toByte()), this, changeQuickRedirect, false, 21921, arrayOf(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Bitmap::class.java)
        if (result.isSupported) {
            return result.result as Bitmap?
        } else {
            try {
                val pain = Paint()
                pain.isAntiAlias = true
                pain.isDither = true
                pain.style = Paint.Style.FILL
                pain.textSize = size.toFloat()
                pain.isFakeBoldText = isBold
                // A textSkewX of -0.25 slants glyphs to the right.
                if (isSkew) {
                    pain.textSkewX = -0.25f
                }
                pain.color = Color.parseColor(color)
                var textLength: Float
                // With skew, a quarter of the text size is added to the measured width to leave
                // room for the slant. Example: size 40 and a measured 100 give 110.
                textLength = if (isSkew) {
                    pain.measureText(str) + size * 0.25f
                } else {
                    pain.measureText(str)
                }
                var text = str
                var outWidth = w
                // Text that does not fit, or any text when centerV is set, is ellipsized to w and
                // the bitmap keeps width w. Otherwise the bitmap width becomes the truncated text
                // length, so 110.6 gives 110. An empty str then gives width 0, which createBitmap
                // rejects, so the method returns null.
                if (textLength > w || centerV) {
                    text = TextUtils.ellipsize(str, TextPaint(pain), w.toFloat(), TextUtils.TruncateAt.END).toString()
                }else{
                    outWidth = textLength.toInt()
                }
                val bitmap = Bitmap.createBitmap(outWidth, h, Bitmap.Config.ARGB_4444)
                val canvas = Canvas(bitmap)
                canvas.setDrawFilter(PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
                val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                val fontMetrics = pain.fontMetrics
                val baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
                // offestY moves the baseline after the usual centering and the two-hc_one_dp lift.
                var y = rect.centerY() + baseline - 2 * AppHelper.getDimension(R.dimen.hc_one_dp) + offestY
                // Horizontal centering uses w and the measured textLength, not the ellipsized
                // text, and it applies only when both centerV and centerH are set. In every other
                // case the text starts at x 0.
                if (centerV && centerH) {
                    canvas.drawText(text, (w - textLength) / 2, y, pain)
                } else {
                    canvas.drawText(text, 0f, y, pain)
                }

                return bitmap
            } catch (e: Exception) {
                SDLog.e(TAG, e)
            }
        }
        return null
    }

    /**
     * Here w, h, size and strokeSize are all counted in hc_one_dp and multiplied by scale.
     * Example: w 50, hc_one_dp 3 px and scale 1.5 give a bitmap 225 px wide.
     */
    fun createStrokedTextBitmap(str: String, w: Int, h: Int, size: Int, scale: Float, color: String, strokeSize: Int): Bitmap? {
        val result = PatchProxy.proxy(arrayOf<Any?>(str, w, h, size, scale, color, strokeSize), this, changeQuickRedirect, false, 21922, arrayOf(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType), Bitmap::class.java)
        if (result.isSupported) {
            return result.result as Bitmap?
        } else {
            val f_s = scale
            try {
                val bitmap = Bitmap.createBitmap((w * AppHelper.getDimension(R.dimen.hc_one_dp) * f_s).toInt(),
                        (h * AppHelper.getDimension(R.dimen.hc_one_dp) * f_s).toInt(), Bitmap.Config.ARGB_4444)
                val canvas = Canvas(bitmap)
                canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                val pain = Paint()
                pain.isAntiAlias = true
                pain.isDither = true
                // FILL_AND_STROKE thickens the glyphs by the stroke width in the same color; it
                // does not add an outline of another color.
                pain.style = Paint.Style.FILL_AND_STROKE
                pain.strokeWidth = (AppHelper.getDimension(R.dimen.hc_one_dp) * strokeSize * f_s)
                pain.textSize = size * AppHelper.getDimension(R.dimen.hc_one_dp) * f_s
                // With Align.CENTER, the x given to drawText is the middle of the text, so drawing
                // at rect.centerX() centers it without measuring.
                pain.textAlign = Paint.Align.CENTER
                pain.color = Color.parseColor(color)
                val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                val fontMetrics = pain.fontMetrics
                val baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
                val y = rect.centerY() + baseline - 2 * AppHelper.getDimension(R.dimen.hc_one_dp)
                val textRect = Rect()
                pain.getTextBounds(str, 0, str.length, textRect)
                canvas.drawText(str, rect.centerX(), y, pain)
                return bitmap
            } catch (e: Exception) {
                SDLog.e(TAG, e)
            }
            return null
        }
    }
    //endregion create Bitmap

    fun decodeScaledBitmap(srcPath: String, w: Int, h: Int): Bitmap {
        // Decodes the whole image, then scales it to exactly w by h with separate x and y factors,
        // so the aspect ratio is not kept. Example: a 400 by 200 source scaled to 100 by 100 uses
        // factors 0.25 and 0.5.
        val result = PatchProxy.proxy(arrayOf<Any?>(srcPath, w, h), this, changeQuickRedirect, false, 21925, arrayOf(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Bitmap::class.java)
        if (result.isSupported) {
            return result.result as Bitmap
        } else {
            val options = BitmapFactory.Options()
            options.inDither = false
            // Nothing in this method is caught. If decodeFile returns null for a missing or
            // undecodable file, reading its width throws to the caller.
            val bitmap = BitmapFactory.decodeFile(srcPath, options) // 将该图片载入到内存中
            val width: Int = bitmap.width
            val height: Int = bitmap.height
            val matrix = Matrix()
            // A rotation of 0 leaves the matrix unchanged, so only the scale below takes effect.
            matrix.postRotate(0f)
            val scaleW = w.toFloat() / width
            val scalyH = h.toFloat() / height
            matrix.postScale(scaleW, scalyH)
            val newBmp: Bitmap = Bitmap.createBitmap(bitmap,
                    0, 0, width, height,
                    matrix, true)
            if (null != bitmap && bitmap.isRecycled) {
                bitmap.recycle()
            }
            return newBmp
        }
    }

    /**
     * 存储旋转后的圖像并返回圖像路徑
     */
    fun rotateAndSaveImage(degree: Int, path: String, outPath: String): String {
        // Returns outPath when decoding, rotating and compressing all succeed, and the original
        // path when any step throws, so callers get a usable path either way.
        val result = PatchProxy.proxy(arrayOf<Any?>(degree, path, outPath), this, changeQuickRedirect, false, 21926, arrayOf(Int::class.javaPrimitiveType, String::class.java, String::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String
        } else {
            try {
                val options = BitmapFactory.Options()
                options.inDither = false
                val bitmap = BitmapFactory.decodeFile(path, options)
                val matrix = Matrix()
                // When createBitmap applies a rotation matrix, the output takes the rotated
                // bounds, so 90 and 270 degrees swap width and height. The true flag filters the
                // pixels while transforming.
                matrix.postRotate(degree.toFloat())
                val b2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                ImageUtils.compressBitmap(b2, outPath, 100)
                return outPath
            } catch (e: Exception) {
                SDLog.e(TAG, e.localizedMessage)
            }
            return path
        }
    }

    /**
     * 得到exif里记录的照片方向信息
     */
    fun getExifRotation(path: String?): Int {
        // Turns the EXIF orientation tag into degrees: 90, 180 or 270 for the three plain rotation
        // values. Everything else gives 0, including a null path, an unreadable file, a missing
        // tag, normal orientation and the flip or transpose values.
        val result = PatchProxy.proxy(arrayOf<Any?>(path), this, changeQuickRedirect, false, 21927, arrayOf(String::class.java), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        } else {
            var rotate = 0

            var exif: ExifInterface? = null
            try {
                if (path != null) {
                    exif = ExifInterface(path)
                }
            } catch (e: IOException) {
                // Only IOException is caught and logged; exif then stays null and the result is 0.
                SDLog.d(TAG, "cannot read exif$e")
            }

            if (exif != null) {
                // -1 is the default when the tag is absent, and the check below leaves rotate at 0
                // in that case.
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)
                if (orientation != -1) {
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
                        ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                        ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
                    }
                }
            }
            return rotate
        }
    }

    /**
     * Copies the region of src that starts at x, y and is width by height, with no transform.
     * Regions outside src, or sizes of zero or less, make createBitmap throw, and the exception is
     * swallowed into a null result. A region covering all of src may return src itself.
     */
    fun cropBitmap(src: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap? {
        val result = PatchProxy.proxy(arrayOf<Any?>(src, x, y, width, height), this, changeQuickRedirect, false, 21928, arrayOf(Bitmap::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Bitmap::class.java)
        if (result.isSupported) {
            return result.result as Bitmap?
        } else {
            try {
                return Bitmap.createBitmap(src, x, y, width, height, null, false)
            } catch (e: Exception) {
            }
            return null
        }
    }
    //endregion modifier

    //region convert
    fun toDrawable(bitmap: Bitmap, context: Context): Drawable? {
        // Returns a NinePatchDrawable when the bitmap carries a valid nine-patch chunk and a
        // BitmapDrawable otherwise. It returns null for a recycled bitmap or when building the
        // drawable throws.
        val result = PatchProxy.proxy(arrayOf<Any?>(bitmap, context), this, changeQuickRedirect, false, 21930, arrayOf(Bitmap::class.java, Context::class.java), Drawable::class.java)
        if (result.isSupported) {
            return result.result as Drawable?
        } else {
            try {
                var value: NinePatchDrawable? = null
                val chunk = bitmap.ninePatchChunk
                // A recycled bitmap returns null before any drawable is built around it.
                if (bitmap.isRecycled) return null
                if (NinePatch.isNinePatchChunk(chunk))
                    // Rect() gives zero padding, and null leaves the source name unset.
                    value = NinePatchDrawable(context.resources, bitmap, chunk, Rect(), null)
                else return BitmapDrawable(context.resources, bitmap)

                return value
            } catch (e: Exception) {
                SDLog.e(TAG, e)
            }
        }
        return null
    }
    //endregion convert

    //region merge
    fun mergeBitmapsHorizontal(padding: Int, outWidth: Int, outHeight: Int, vararg bitmaps: Bitmap): Bitmap {
        // Draws the bitmaps left to right into a new ARGB_8888 bitmap of outWidth by outHeight,
        // each one vertically centered. The row is horizontally centered when it is narrower than
        // outWidth; otherwise it starts at x 0.
        val result = PatchProxy.proxy(arrayOf<Any?>(padding, outWidth, outHeight, bitmaps), this, changeQuickRedirect, false, 21932, arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Array<Bitmap>::class.java), Bitmap::class.java)
        if (result.isSupported) {
            return result.result as Bitmap
        } else {
            // The row width is each bitmap's width plus padding, minus the last padding. Example:
            // widths 40 and 60 with padding 10 give 50 + 70 - 10 = 110, so with outWidth 150 the
            // first left is 20.
            var width = 0
            for (bitmap in bitmaps) {
                width += (bitmap.width + padding)
            }
            val mWidth = width - padding
            val newBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(newBitmap)
            canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            var left = if (mWidth < outWidth) (outWidth - mWidth) / 2 else 0
            for (i in bitmaps.indices) {
                // Before each draw after the first, left moves on by the previous bitmap's width
                // and padding.
                if (i > 0) {
                    left += (bitmaps[i - 1].width + padding)
                }
                // The top is (outHeight - height) / 2, which is negative for a bitmap taller than
                // outHeight.
                drawBitmapAt(canvas, bitmaps[i], left.toFloat(), (outHeight - bitmaps[i].height).toFloat() / 2, null)
            }
            return newBitmap
        }
    }


    /**
     * 合并bitmap
     */
    fun mergeBitmapsHorizontalConfig(padding: Int, width: Int, height: Int, bitmaps: Array<Bitmap>, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
        // Same row layout as mergeBitmapsHorizontal, but a width or height of -1 sizes the output
        // to the content: the summed widths with padding between, and the tallest height. Example:
        // widths 40 and 60, heights 30 and 50, padding 10 give 110 by 50. An empty array with
        // width -1 gives a width of zero or less, which createBitmap rejects by throwing.
        val result = PatchProxy.proxy(arrayOf<Any?>(padding, width, height, bitmaps, config), this, changeQuickRedirect, false, 21933, arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Array<Bitmap>::class.java, Bitmap.Config::class.java), Bitmap::class.java)
        if (result.isSupported) {
            return result.result as Bitmap
        } else {
            var w = 0
            var h = 0
            for (i in bitmaps.indices) {
                w += (bitmaps[i].width + padding)
                h = Math.max(bitmaps[i].height, h)
            }
            //最后一个不需要padding
            w -= padding
            val outWidth = if (width == -1) w else width
            val outHeight = if (height == -1) h else height
            val newBitmap = Bitmap.createBitmap(outWidth, outHeight, config)
            val canvas = Canvas(newBitmap)
            canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            // Here left moves on after each draw rather than before; the positions match
            // mergeBitmapsHorizontal.
            var left = if (w < outWidth) (outWidth - w) / 2 else 0
            for (i in bitmaps.indices) {
                drawBitmapAt(canvas, bitmaps[i], left.toFloat(), (outHeight - bitmaps[i].height).toFloat() / 2, null)
                left += (bitmaps[i].width + padding)
            }
            return newBitmap
        }
    }

    fun mergeBitmapsVertical(padding: Int, width: Int, height: Int, bitmaps: Array<Bitmap>, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
        // Stacks the bitmaps top to bottom, each horizontally centered. Any width or height of
        // zero or less, not only -1, sizes the output to the content: the widest bitmap and the
        // summed heights.
        val result = PatchProxy.proxy(arrayOf<Any?>(padding, width, height, bitmaps, config), this, changeQuickRedirect, false, 21934, arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Array<Bitmap>::class.java, Bitmap.Config::class.java), Bitmap::class.java)
        if (result.isSupported) {
            return result.result as Bitmap
        } else {
            var maxWidth = 0
            var allHeight = 0
            for (i in bitmaps.indices) {
                maxWidth = Math.max(bitmaps[i].width, maxWidth)
                allHeight = allHeight + bitmaps[i].height
            }
            // Padding goes only between bitmaps, so n bitmaps get n - 1 gaps. Example: heights 30,
            // 40 and 50 with padding 5 give 130.
            if (bitmaps.size > 1) {
                allHeight += padding * (bitmaps.size - 1)
            }
            val outWidth = if (width <= 0) maxWidth else width
            val outHeight = if (height <= 0) allHeight else height

            val newBitmap = Bitmap.createBitmap(outWidth, outHeight, config)
            val canvas = Canvas(newBitmap)
            canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            // The stack always starts at top 0. Unlike the row merges it is not centered when
            // outHeight is larger than the content, and content taller than outHeight is cut off
            // at the bottom.
            var top = 0f
            for (i in bitmaps.indices) {
                val left = (outWidth - bitmaps[i].width) / 2f
                drawBitmapAt(canvas, bitmaps[i], left, top, null)
                top += bitmaps[i].height + padding
            }
            return newBitmap
        }
    }
    //endregion merge

    //region decode


    /**
     * 返回待上传的小图
     */
    fun decodeUploadBitmap(path: String): Bitmap {
        // Decodes the file twice. The first pass uses inJustDecodeBounds to read only the
        // dimensions, so UploadManager.calculateCompressQuality can score them. The second pass
        // decodes the pixels at the sample size chosen from that score.
        val result = PatchProxy.proxy(arrayOf<Any?>(path), this, changeQuickRedirect, false, 21935, arrayOf(String::class.java), Bitmap::class.java)
        if (result.isSupported) {
            return result.result as Bitmap
        } else {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            val score = UploadManager.calculateCompressQuality(options.outWidth, options.outHeight)

            val option = BitmapFactory.Options()
            // A score of 100 keeps full size, above 30 halves each side, and 30 or below quarters
            // each side. Example: a 4000 by 3000 image at sample size 4 decodes to about 1000 by
            // 750.
            when {
                score == 100 -> {
                    option.inSampleSize = 1
                }
                score > 30 -> {
                    option.inSampleSize = 2
                }
                else -> {
                    option.inSampleSize = 4
                }
            }
            SDLog.i(TAG, "getUploadSmallBitmap: " + option.inSampleSize)
            val bitmap = BitmapFactory.decodeFile(path, option)
            return bitmap
        }
    }


    fun drawWatermark(bitmap: Bitmap): Bitmap {
        // Draws onto the given bitmap in place and returns the same object. The bitmap must be
        // mutable, because a Canvas cannot wrap an immutable bitmap.
        val result = PatchProxy.proxy(arrayOf<Any?>(bitmap), this, changeQuickRedirect, false, 21936, arrayOf(Bitmap::class.java), Bitmap::class.java)
        if (result.isSupported) {
            return result.result as Bitmap
        } else {
            val context = AppHelper.getContext()
            // The text is the app's format string filled with the current user's nickname. A
            // missing userInfo passes null to String.format.
            val drawText = String.format(context.getString(R.string.default_slog_picture_cover_fomater),
                    UserController.getInstance().userInfo?.nickName)

            // Example: a bitmap 900 px wide gives a text size of 20 px. The text is drawn
            // right-aligned 20 px from the right edge, with its baseline 30 px above the bottom.
            var paintText = bitmap.width / 45f
            val canvas = Canvas(bitmap)

            // 文字大小按图片宽度计算
            val paint = Paint()
            paint.isAntiAlias = true
            paint.color = context.resources.getColor(R.color.white_80)
            paint.textSize = paintText
            // With Align.RIGHT, the x passed to drawText is where the text ends, so the text grows
            // leftward from that margin.
            paint.textAlign = Paint.Align.RIGHT
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.setShadowLayer(0.1f, 0f, 1f, context.resources.getColor(R.color.shadow_78000000))
            canvas.drawText(drawText, bitmap.width - paintText, bitmap.height - paintText * 1.5f, paint)

            return bitmap
        }
    }

    /** [src] scaled to [width] x [height] and cut to a circle (an ellipse when they differ). */
    fun createCircleBitmap2(src: Bitmap, width: Float, height: Float): Bitmap {
        // Sizes below 1, including fractions that toInt cuts to 0, are raised to 1 because
        // createBitmap rejects zero dimensions.
        val w = width.toInt().coerceAtLeast(1)
        val h = height.toInt().coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(src, w, h, true)
        val output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(output)
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        // The oval is drawn first as a mask. SRC_IN then keeps the scaled image only where the
        // oval has pixels and leaves the rest transparent, so the two draws must stay in this
        // order.
        canvas.drawOval(android.graphics.RectF(0f, 0f, w.toFloat(), h.toFloat()), paint)
        paint.xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(scaled, 0f, 0f, paint)
        return output
    }

    /** [src] scaled to [width] x [height]. */
    fun createScaleBitmap(src: Bitmap, width: Int, height: Int): Bitmap =
            Bitmap.createScaledBitmap(src, width.coerceAtLeast(1), height.coerceAtLeast(1), true)

    /** A smaller copy of [src] at [width] x [height]. */
    fun createSmallBitmap(src: Bitmap, width: Int, height: Int): Bitmap = createScaleBitmap(src, width, height)

    /**
     * Where to put a picture on another: [x], [y] from the left/top when [fromStart], else from
     * the right/bottom (kept as negative offsets).
     */
    fun getPosition(fromStart: Boolean, x: Int, y: Int): android.graphics.Point =
            if (fromStart) android.graphics.Point(x, y) else android.graphics.Point(-x, -y)

    /** A copy of [background] with [foreground] drawn at [position] (see getPosition). */
    fun createUniteBitmap(background: Bitmap, foreground: Bitmap, position: android.graphics.Point): Bitmap {
        // copy makes a mutable ARGB_8888 copy, so background itself is never drawn on.
        val output = background.copy(Bitmap.Config.ARGB_8888, true)
        // Coordinates of zero or more count from the left or top. Negative ones count back from
        // the right or bottom edge, with the foreground size subtracted. Example: a 200-wide
        // background, a 50-wide foreground and x -10 give left 140. A from-end position of 0
        // becomes 0 and lands at the left or top.
        val left = if (position.x >= 0) position.x else output.width - foreground.width + position.x
        val top = if (position.y >= 0) position.y else output.height - foreground.height + position.y
        android.graphics.Canvas(output).drawBitmap(foreground, left.toFloat(), top.toFloat(), null)
        return output
    }
}
