package com.welvevia.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.os.StatFs
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.FileOutputStream

/** The app's internal storage ("root card"): free space, and reading/writing its files. */
object RootCardHelper {
    private const val TAG = "RootCardHelper"

    private fun dataDir(): File = AppHelper.getContext().filesDir ?: Environment.getDataDirectory()

    /** Free space (MB) of the app's data storage; 0 when it can't be read. */
    @JvmStatic
    fun getRootCardAvailableSize(): Long {
        return try {
            StatFs(dataDir().absolutePath).availableBytes / (1024L * 1024L)
        } catch (e: Exception) {
            0L
        }
    }

    /** Total size (MB) of the app's data storage; 0 when it can't be read. */
    @JvmStatic
    fun getRootCardSize(): Long {
        return try {
            StatFs(dataDir().absolutePath).totalBytes / (1024L * 1024L)
        } catch (e: Exception) {
            0L
        }
    }

    /** Logs the data storage's folder and sizes. */
    @JvmStatic
    fun logInfo() {
        SDLog.i(TAG, "rootDir:${dataDir().absolutePath}\nrootSize:${getRootCardSize()}MB\nrootAvailableSize:${getRootCardAvailableSize()}MB")
    }

    /** The bytes of the file at [path]; null when it is missing or can't be read. */
    @JvmStatic
    fun readFile(path: String?): ByteArray? {
        if (path.isNullOrEmpty()) return null
        return try {
            val f = File(path)
            if (f.isFile) f.readBytes() else null
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            null
        }
    }

    /** Same as readFile. */
    @JvmStatic
    fun readBytes(path: String?): ByteArray? = readFile(path)

    /**
     * Writes [bitmap] as JPEG (quality 90) to [dir]/[fileName] (the folder is made when missing)
     * and returns the file's path; null when it can't be written. [context] is not needed for the
     * app's own folders.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, dir: String, fileName: String, context: Context?): String? {
        if (bitmap == null || bitmap.isRecycled) return null
        return try {
            val folder = File(dir).apply { mkdirs() }
            val out = File(folder, fileName)
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            out.absolutePath
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            null
        }
    }
}
