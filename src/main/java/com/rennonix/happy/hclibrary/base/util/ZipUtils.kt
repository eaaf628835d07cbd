/*
 * Writes the files named in a path list into one zip archive at zipPath, and returns false if any
 * exception stops the work. Empty paths, missing files and files over maxSize are skipped. Each
 * file is copied in 4 KB chunks into an entry named either by its directory plus an imId prefix or
 * by its bare file name. Sources listed in excludes are deleted once they have been written. The
 * finally block closes the last opened input stream and finishes the archive.
 */
package com.rennonix.happy.hclibrary.base.util

import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    private val TAG: String = ZipUtils::class.java.simpleName

    /**
     * This convenience overload sets no size limit and no excludes, and keeps directories in entry
     * names.
     */
    fun zipFiles(pathList: List<String>, zipPath: String?, imId: String): Boolean {
        val proxy: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(pathList, zipPath, imId), this, changeQuickRedirect, false, 41168, arrayOf<Class<*>>(MutableList::class.java, String::class.java, String::class.java), Boolean::class.java)
        return if (proxy.isSupported) {
            proxy.result as Boolean
        } else zipFiles(pathList, zipPath, 0L, null, imId, true)
    }

    /**
     * 压缩
     */
    fun zipFiles(pathList: List<String>, zipPath: String?, maxSize: Long, excludes: List<String?>?, imId: String, keepDirectory: Boolean): Boolean {
        var zos: ZipOutputStream? = null
        var openFis: FileInputStream? = null
        var ret = true
        val proxy: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(pathList, zipPath, maxSize, excludes, imId, keepDirectory), this, changeQuickRedirect, false, 41169, arrayOf<Class<*>>(MutableList::class.java, String::class.java, java.lang.Long.TYPE, MutableList::class.java, String::class.java, java.lang.Boolean.TYPE), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        try {
            // A null zipPath makes this constructor throw, and the catch turns that into a false
            // result.
            zos = ZipOutputStream(FileOutputStream(zipPath))
            for (path in pathList) {
                if (!TextUtils.isEmpty(path)) {
                    val file = File(path)
                    if (!file.exists()) {
                        SDLog.i(TAG, "skip file $path")
                        continue
                    }
                    // A maxSize of 0 means no limit. With maxSize 1024, a 2048-byte file is
                    // skipped.
                    if (maxSize != 0L && file.length() > maxSize) {
                        SDLog.i(TAG, "skip file $path")
                        continue
                    }
                    val fis = FileInputStream(file)
                    // Only the latest stream is tracked, so that finally can close it if copying
                    // throws partway.
                    openFis = fis

                    //为了避免zip文件中路径中包含sd卡中绝对路径的情况：/sdcard/fileName.ext
                    //zip压缩文件内部文件路径需是相对路径，而非绝对路径
                    var entryName = File(path).parentFile.absolutePath + File.separator + imId + "-" + File(path).name
                    // For path "/sdcard/logs/a.txt" and imId "42", the built string is
                    // "/sdcard/logs/42-a.txt". Since the first slash in path is at index 0, the
                    // entry becomes "sdcard/logs/42-a.txt".
                    entryName = entryName.substring(path.indexOf("/") + 1)
                    var name: ZipEntry? = ZipEntry(entryName)
                    // Bare file names can collide for files in different directories.
                    // ZipOutputStream rejects a duplicate entry name, which ends the whole zip
                    // with false.
                    if (!keepDirectory) {
                        name = ZipEntry(File(path).name)
                    }
                    zos.putNextEntry(name)

                    //开始读取文件写入文件
                    val buf = ByteArray(1024 * 4)
                    var len: Int
                    while (fis.read(buf).also { len = it } != -1) {
                        zos.write(buf, 0, len)
                    }
                    try {
                        fis.close()
                        // Deletion happens only after the file's bytes are written and its stream
                        // is closed. An IOException here is logged but does not fail the zip.
                        if (excludes != null && excludes.contains(path)) {
                            FileUtils.deleteFile(file)
                        }
                    } catch (e: IOException) {
                        SDLog.e(TAG, e)
                    }
                    //关闭Entry
                    zos.closeEntry()
                }
            }
        } catch (e: Exception) {
            // Any exception stops all remaining paths, and the partly written archive stays at
            // zipPath.
            ret = false
            SDLog.e(TAG, "zip failed,", e)
        } finally {
            try {
                openFis?.close()
            } catch (e: IOException) {
                SDLog.e(TAG, e)
            }
            try {
                // finish writes the archive's central directory, and a failure here also makes the
                // result false.
                zos?.finish()
                zos?.close()
            } catch (e: Exception) {
                ret = false
                SDLog.e(TAG, "close zip failed, ", e)
            }
        }
        return ret
    }

}
