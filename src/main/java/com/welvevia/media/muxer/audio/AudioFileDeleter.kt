package com.welvevia.media.muxer.audio

import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File

/**
 * File work around the audio files: reading and writing whole files, copying, renaming, deleting,
 * and the folder for temporary files. Failures are logged and reported by the return value.
 */
object AudioFileDeleter {

    private const val TAG = "AudioFileDeleter"

    /** The whole file at [path]; null when it can't be read. */
    fun readBytes(path: String): ByteArray? {
        return try {
            File(path).readBytes()
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            null
        }
    }

    /** Writes [bytes] as the file at [path] (its folder is made when missing); false when it fails. */
    fun writeFile(bytes: ByteArray?, path: String): Boolean {
        if (bytes == null) {
            return false
        }
        return try {
            val file = File(path)
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
            true
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            false
        }
    }

    /** Copies [src] over [dst]; false when [src] is missing or the copy fails. */
    fun copyFile(src: String, dst: String): Boolean {
        return try {
            val from = File(src)
            if (!from.exists()) {
                return false
            }
            from.copyTo(File(dst), true)
            true
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            false
        }
    }

    /**
     * Gives [file]'s content the name [dstPath] as well, replacing what is there; [file] stays (the
     * preview keeps its merged voice, which it plays as the silent music track and mixes with).
     */
    fun rename(file: File, dstPath: String): Boolean = file.absolutePath == dstPath || copyFile(file.absolutePath, dstPath)

    /** Moves [file] to [dstPath], replacing what is there; false when it fails. */
    fun moveFile(file: File, dstPath: String): Boolean {
        if (file.absolutePath == dstPath) {
            return true
        }
        val dst = File(dstPath)
        if (dst.exists()) {
            dst.delete()
        }
        if (file.renameTo(dst)) {
            return true
        }
        // renameTo fails across file systems: copy, then drop the source.
        return copyFile(file.absolutePath, dstPath) && file.delete()
    }

    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        return File(path).delete()
    }

    /** Folder for temporary files of the app (made when missing). */
    fun getTempDir(): String {
        val dir = File(AppHelper.getContext().cacheDir, "temp")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }
}
