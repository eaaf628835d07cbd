/*
 * Writes bitmaps to files and registers them with MediaStore, renders a ScrollView or lines of
 * text into new bitmaps, and decodes drawable resources at a reduced sample size.
 * saveAndScanBitmap touches MediaStore only after compressBitmap returns a non-empty path.
 * decodeResourceBitmap makes two decode passes so calculateInSampleSize can read the source bounds
 * first. Resources come from AppHelper's context and a decode preference from SpUtils, so both
 * must be ready before those calls.
 */
package com.rennonix.happy.hclibrary.base.view

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.widget.ScrollView
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.abs
import kotlin.math.ceil

object ImageUtils {
    private val TAG = "ImgUtils"

    /**
     * compress bitmap
     * @param bmp data bitmap
     * @param filePath save file path
     * @return file path || null
     */
    fun saveAndScanBitmap(context: Context, bmp: Bitmap, filePath: String): String? {
        return try {
            // A MediaStore insert plus an ACTION_MEDIA_SCANNER_SCAN_FILE broadcast makes the
            // written file visible to gallery apps.
            if (!TextUtils.isEmpty(compressBitmap(bmp, filePath))) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, filePath)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                val file = File(filePath)
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val contentUri = Uri.fromFile(file)
                mediaScanIntent.data = contentUri
                context.sendBroadcast(mediaScanIntent)
            } else {
                return null
            }
            filePath
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: Throwable) {
            // compressBitmap catches its own errors, so a throwable here comes from the insert or
            // broadcast after the file was written, and the path is still returned.
            filePath
        }
    }

    fun scanImageFile(context: Context, filePath: String) {
        try {
            // The same registration for a file already on disk; an empty path does nothing, and
            // only IOException is caught, so other failures reach the caller.
            if (!TextUtils.isEmpty(filePath)) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, filePath)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                val file = File(filePath)
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val contentUri = Uri.fromFile(file)
                mediaScanIntent.data = contentUri
                context.sendBroadcast(mediaScanIntent)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * compress bitmap
     * @param bmp data bitmap
     * @param filePath save file path
     * @return file path || null
     */
    fun compressBitmap(bmp: Bitmap, filePath: String, quality: Int = 100): String? {
        val file = File(filePath)
        try {
            val os = FileOutputStream(file)
            //将文件保存到内存卡中
            val type = FileUtils.getExtension(filePath)
            // Any extension matching neither branch is written as JPEG.
            val format: Bitmap.CompressFormat = when {
                ".png" == type -> {
                    Bitmap.CompressFormat.PNG
                }
                "webp" == type -> {
                    Bitmap.CompressFormat.WEBP
                }
                else -> {
                    Bitmap.CompressFormat.JPEG
                }
            }
            // The inner finally closes the stream even when compress throws; flush runs only after
            // compress returns.
            val isSaveSuccess: Boolean = try {
                bmp.compress(format, quality, os).also { os.flush() }
            } finally {
                os.close()
            }
            // A false result from compress yields null, which callers read as failure.
            if (!isSaveSuccess) {
                return null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } catch (e: Throwable) {
            // Any other error, runtime exceptions included, also yields null, without logging.
            return null
        }
        return file.absolutePath
    }

    /**
     * 截屏ScrollView
     */
    fun captureScrollView(scrollView: ScrollView): Bitmap {
        var ih = 0
        val childCount = scrollView.childCount

        // The bitmap height is the sum of all child heights, so the full scrollable content fits,
        // not just the visible viewport.
        for (i in 0 until childCount) {
            val child = scrollView.getChildAt(i)
            ih += child.height
        }
        SDLog.d(TAG, "实际高度:$ih"); SDLog.d(TAG, " 高度:${scrollView.height}")
        // A zero width or height falls back to 375 dp or 812 dp. A 1080 px wide view with a 3000
        // px child gives a 1080×3000 ARGB_8888 bitmap, 4 bytes per pixel, about 12.96 MB.
        val bitmap = Bitmap.createBitmap(if (scrollView.width ==0) dpToPxInt(375) else scrollView.width, if (ih==0) dpToPxInt(812) else ih, Bitmap.Config.ARGB_8888)
        scrollView.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 高性能图片解码设置
     */
    fun createDecodeOptions(): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        // The preference counts as on when unset. Below API 26 with it on, decoding uses RGB_565,
        // 2 bytes per pixel instead of 4, with no alpha.
        val openGlide = SpUtils.getDefault().getBoolean("glide_img_module", true)
        if (Build.VERSION.SDK_INT < 26 && openGlide) {   //如果glide为关闭状态，则使用android默认ARGB_8888解码
            options.inPreferredConfig = Bitmap.Config.RGB_565
        }
        return options
    }

    /**
     * 解码资源drawable成Bitmap
     */
    fun decodeResourceBitmap(
        id: Int, reqWidth: Int, reqHeight: Int,
        inScaled: Boolean = true
    )
            : Bitmap {
        val options = BitmapFactory.Options()
        val context = AppHelper.getContext()
        val resources = context.resources
        // The bounds-only pass fills outWidth and outHeight without allocating pixels;
        // calculateInSampleSize needs those values.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, id, options)
        //设置缩放比例
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        // The second pass decodes for real; inScaled lets the decoder scale by the resource
        // density against the screen density.
        options.inJustDecodeBounds = false
        options.inScaled = inScaled
        return BitmapFactory.decodeResource(resources, id, options)
    }

    /**
     * The sample size doubles while the halved source still meets both requested sizes, so the
     * output never falls below the request. A 4000×3000 source with a 500×500 request has halves
     * 2000×1500; 1 becomes 2, 2 becomes 4, and then 1500/4=375 is below 500, so the result is 4
     * and decodes to 1000×750. A non-positive request returns 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        if (reqWidth > 0 && reqHeight > 0) {
            val halfHeight = options.outHeight / 2
            val halfWidth = options.outWidth / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * 生成文字图片
     */
    fun createTextBitmap(
        tests: List<String?>,
        height: Float,
        color: Int,
        width: Int
    ): Bitmap {
        val textPaint = TextPaint()
        // height is the text size in pixels, not the bitmap height.
        textPaint.textSize = height
        textPaint.color = color
        textPaint.isFakeBoldText = true
        textPaint.isAntiAlias = true
        val fontMetrics = textPaint.fontMetrics
        val tvHeight = ceil(abs(fontMetrics.bottom) + abs(fontMetrics.top)).toInt()

        // The canvas is a fixed 280 px tall however many strings are passed.
        val bitmap: Bitmap = Bitmap.createBitmap(width, 280, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        var height1 = 0f
        for (i in 0 until tests.size) {
            // A null entry becomes an empty string, and its empty layout still takes one line of
            // height.
            val text = tests[i]?.trim() ?: ""
            // Each string wraps to the bitmap width as its own layout, with a 1.0 spacing
            // multiplier, no extra spacing and no font padding.
            val staticLayout = StaticLayout(
                text, textPaint, width, Layout.Alignment
                    .ALIGN_NORMAL, 1.0F, 0.0F, false
            )
            canvas.save()
            canvas.translate(0f, height1)
            height1 += staticLayout.height
            // The offset grows before drawing, so a layout whose bottom would pass 280 px is never
            // drawn. With 100 px layouts, two are drawn at 0 and 100, and the third would end at
            // 300, so the loop stops.
            if (height1 > 280) {
                break
            }
            staticLayout.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
