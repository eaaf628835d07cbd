package com.rennonix.happy.hclibrary.base.util

import android.content.Context
import com.rennonix.happy.hclibrary.common.AppHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.security.MessageDigest

object FileUtils {
    /**
     * The extension with its leading dot, such as ".png" for "a/b.png"; "" when the name has no
     * dot. A dot in a folder name does not count.
     */
    fun getExtension(path: String): String {
        val name = getFileName(path)
        val index = name.lastIndexOf('.')
        return if (index >= 0) name.substring(index) else ""
    }

    /**
     * The part after the last "/", such as "b.png" for "a/b.png".
     */
    fun getFileName(path: String): String {
        return path.substring(path.lastIndexOf(File.separatorChar) + 1)
    }

    /**
     * Deletes a plain file; a folder or a missing file is left alone and gives false.
     */
    fun deleteFile(file: File): Boolean {
        return file.isFile && file.delete()
    }

    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        return deleteFile(File(path))
    }

    /**
     * The raw 16-byte MD5 digest of the bytes.
     */
    fun md5(bytes: ByteArray): ByteArray = MessageDigest.getInstance("MD5").digest(bytes)

    /**
     * Where MetaUtil keeps its .pb files: "meta" in the app's files folder, made when missing.
     */
    fun getMetaDir(): String {
        val dir = File(AppHelper.getContext().filesDir, "meta")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    /**
     * Copies the asset over target, making target's folder when missing; false when it fails.
     */
    fun copyAssetToFile(context: Context, assetName: String, target: File): Boolean {
        return try {
            context.assets.open(assetName).use { copyStream(it, target) }
        } catch (e: Exception) {
            LogUtil2.logException(e)
            false
        }
    }

    /**
     * Writes the stream to target and closes the stream; false when it fails.
     */
    fun copyStream(input: InputStream, target: File): Boolean {
        return try {
            target.parentFile?.mkdirs()
            input.use { inp -> FileOutputStream(target).use { inp.copyTo(it) } }
            true
        } catch (e: Exception) {
            LogUtil2.logException(e)
            false
        }
    }

    fun copyFile(srcPath: String, dstPath: String): Boolean = try {
        copyStream(FileInputStream(srcPath), File(dstPath))
    } catch (e: Exception) {
        LogUtil2.logException(e)
        false
    }

    /**
     * Writes the files one after the other into resultPath, replacing what was there; with
     * deleteSources the inputs are deleted after a whole merge. False when any step fails.
     */
    fun mergeFiles(paths: Array<String>, resultPath: String, deleteSources: Boolean = true): Boolean {
        return try {
            FileOutputStream(resultPath).use { out ->
                paths.forEach { path -> FileInputStream(path).use { it.copyTo(out) } }
            }
            if (deleteSources) {
                paths.forEach { File(it).delete() }
            }
            true
        } catch (e: Exception) {
            LogUtil2.logException(e)
            false
        }
    }

    /**
     * Deletes the file, or the folder with all it holds; true when nothing is left.
     */
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()

    /**
     * Deletes everything inside the folder and keeps the folder itself.
     */
    fun clearDirectory(dir: File) {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * The whole text of the file in that charset.
     */
    fun readFile(path: String, encoding: String): StringBuilder = StringBuilder(File(path).readText(charset(encoding)))
}
