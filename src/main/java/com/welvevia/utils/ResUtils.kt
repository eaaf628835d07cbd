package com.welvevia.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipInputStream

/**
 * The gift banners' animation packages: a zip holding the Lottie JSON and its images folder.
 * Packages are downloaded once into the cache ("<cacheDir>/<zip file name>") and unpacked next to
 * it ("<cacheDir>/lottie_res/<md5 of the url>/"). Everything here blocks; callers run it off the
 * main thread.
 */
object ResUtils {
    private const val TAG = "ResUtils"
    private const val IMAGES_DIR = "images"

    /** The package unpacked last (its root), for unZipResAndGetAssets. */
    @Volatile
    private var lastPackageDir: File? = null

    /**
     * Downloads (once) and unpacks the package at [zipUrl]; [result] gets the path of its animation
     * JSON, null when it can't be fetched or holds none. The gift's full-screen picture
     * ([fullSvrUrl]) and the user's picture ([userImgUrl]) are fetched into the package's images
     * folder as "full_svr.png" / "user_img.png" when given (names of this build; the package's own
     * images are not replaced).
     */
    fun cacheZipRes(context: Context, zipUrl: String, fullSvrUrl: String?, userImgUrl: String?, result: (String?) -> Unit) {
        val json = try {
            val zip = File(context.cacheDir, fileNameOf(zipUrl))
            if (!zip.exists() || zip.length() == 0L) {
                if (!download(zipUrl, zip)) null else unpackAndFindJson(context, zipUrl, zip, fullSvrUrl, userImgUrl)
            } else {
                unpackAndFindJson(context, zipUrl, zip, fullSvrUrl, userImgUrl)
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            null
        }
        result(json)
    }

    private fun unpackAndFindJson(context: Context, key: String, zip: File, fullSvrUrl: String?, userImgUrl: String?): String? {
        val dir = File(context.cacheDir, "lottie_res/" + Md5Utils2.md5(key))
        if (!dir.exists() || dir.list().isNullOrEmpty()) {
            dir.mkdirs()
            unzip(zip, dir)
        }
        lastPackageDir = dir
        val images = File(dir, IMAGES_DIR).apply { mkdirs() }
        if (!fullSvrUrl.isNullOrEmpty()) download(fullSvrUrl, File(images, "full_svr.png"), keepExisting = true)
        if (!userImgUrl.isNullOrEmpty()) download(userImgUrl, File(images, "user_img.png"), keepExisting = true)
        return dir.walkTopDown()
            .filter { it.isFile && it.name.endsWith(".json") && !it.path.contains("__MACOSX") }
            .firstOrNull()?.absolutePath
    }

    /**
     * The lucky-gift number pictures of the package at [zipFilePath] (a zip already in the cache):
     * [result] is called once for the package's first image and once for [number] drawn as digits,
     * the two parts of the banner's count. Nothing is called when the zip isn't there.
     * [imageAssetsFolder] is the view's images folder name (only logged).
     */
    fun unZipResAndSetImgAsset(context: Context, zipFilePath: String, imageAssetsFolder: String?, number: Int, result: (Bitmap?) -> Unit) {
        try {
            val zip = File(zipFilePath)
            if (!zip.exists()) {
                SDLog.i(TAG, "no lucky package at $zipFilePath ($imageAssetsFolder)")
                return
            }
            val dir = File(context.cacheDir, "lottie_res/" + zip.nameWithoutExtension)
            if (!dir.exists() || dir.list().isNullOrEmpty()) {
                dir.mkdirs()
                unzip(zip, dir)
            }
            val first = dir.walkTopDown().filter { it.isFile && isImage(it) }.sortedBy { it.name }.firstOrNull()
            result(first?.let { BitmapFactory.decodeFile(it.absolutePath) })
            result(drawNumber(number.toLong(), 90))
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            result(null)
        }
    }

    /**
     * Each image of the package unpacked last, as (path, name without extension), handed to
     * [result] one by one; null once when no package is there. The other arguments say which banner
     * asks (its images folder, count, full-screen or not, gift) and are only logged.
     */
    fun unZipResAndGetAssets(imageAssetsFolder: String?, number: Int, isQuanping: Boolean, giftId: Int, result: (Pair<String, String>?) -> Unit) {
        val dir = lastPackageDir
        SDLog.d(TAG, "unZipResAndGetAssets folder:$imageAssetsFolder number:$number quanping:$isQuanping gift:$giftId dir:$dir")
        if (dir == null || !dir.exists()) {
            result(null)
            return
        }
        dir.walkTopDown().filter { it.isFile && isImage(it) }.forEach {
            result(it.absolutePath to it.nameWithoutExtension)
        }
    }

    /**
     * The picture of the gift count [number] for the asset [name]: the file name "x<number>.png"
     * under the lucky-gift resources and its width (56 px a character, the "x" included).
     */
    fun getImageByNameAndSize(name: String, number: Long): Pair<String, Int> {
        val text = "x$number"
        return "$text.png" to text.length * 56
    }

    /** [number] drawn as "x<number>" in white bold digits, [height] px high. */
    fun drawNumber(number: Long, height: Int): Bitmap {
        val text = "x$number"
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = height * 0.8f
            typeface = Typeface.DEFAULT_BOLD
        }
        val width = paint.measureText(text).toInt().coerceAtLeast(1) + 4
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(text, 2f, baseline, paint)
        return bitmap
    }

    private fun isImage(f: File): Boolean {
        val n = f.name.lowercase()
        return !f.path.contains("__MACOSX") && (n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".webp"))
    }

    private fun fileNameOf(url: String): String {
        val name = url.substringBefore('?').substringAfterLast('/')
        return if (name.isEmpty()) Md5Utils2.md5(url) + ".zip" else name
    }

    private fun download(url: String, target: File, keepExisting: Boolean = false): Boolean {
        if (keepExisting && target.exists() && target.length() > 0) return true
        val tmp = File(target.parentFile, target.name + ".tmp")
        var conn: HttpURLConnection? = null
        return try {
            conn = URL(url).openConnection() as HttpURLConnection
            conn.connectTimeout = 15000
            conn.readTimeout = 30000
            if (conn.responseCode !in 200..299) {
                SDLog.w(TAG, "download $url -> ${conn.responseCode}")
                false
            } else {
                conn.inputStream.use { input -> FileOutputStream(tmp).use { input.copyTo(it) } }
                tmp.renameTo(target)
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            tmp.delete()
            false
        } finally {
            conn?.disconnect()
        }
    }

    private fun unzip(zip: File, dir: File) {
        val root = dir.canonicalPath + File.separator
        ZipInputStream(zip.inputStream().buffered()).use { zin ->
            var entry = zin.nextEntry
            while (entry != null) {
                val out = File(dir, entry.name)
                // Entries that would land outside the folder are skipped.
                if (out.canonicalPath.startsWith(root)) {
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        FileOutputStream(out).use { zin.copyTo(it) }
                    }
                }
                zin.closeEntry()
                entry = zin.nextEntry
            }
        }
    }
}
