/*
 * Persists protobuf nano messages as .pb files in the meta directory, guarded by a version and an
 * MD5 hex string kept in preferences under name+"Version" and name+"MD5". saveMeta resets both,
 * serializes the message and schedules SaveMetaTask, which writes the file and only then stores
 * the real values. The two loaders reject the file when a stored value does not match. The other
 * helpers load assets without checks and read or write plain text files.
 */
package com.welvevia.utils

import com.google.protobuf.nano.MessageNano
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader

/**
 * protobuf版本数据持久化工具
 */
object MetaUtil {

    /**
     * 存储metadata
     * @param name 文件名，会自动加扩展名
     */
    fun saveMeta(name: String, version: Int, meta: MessageNano) {
        val versionName = name + "Version"
        val hashSumName = name + "MD5"
        // Clearing the version before the write is scheduled makes loadMetaWithVersion reject any
        // older file while the write is pending, or after it fails, unless the caller asks for
        // version 0.
        AppHelper.saveInt(versionName, 0)
        AppHelper.saveStringPref(hashSumName, "")
        // The message is serialized now, on the calling thread, so the task writes a snapshot of
        // it.
        val bytes = MessageNano.toByteArray(meta)
        val path = FileUtils.getMetaDir()

        val task = Task.create("saveMetaTask")
        task.schedule(2L, SaveMetaTask(name, path, bytes, versionName, version, hashSumName))
    }

    fun <T : MessageNano> loadMetaWithVersion(name: String, version: Int, c: Class<T>): T? {

        // This is checked before any file access, so with version 3 stored, asking for 4 returns
        // null at once.
        if (version != AppHelper.getInt(name + "Version")) return null

        return loadMeta(name, c)
    }

    /**
     * 读取metadata
     * @param name 文件名，会自动加扩展名
     */
    fun <T : MessageNano> loadMeta(name: String, c: Class<T>): T? {
        val hashSumName = name + "MD5"
        val dir = FileUtils.getMetaDir()
        val file = File(dir, "$name.pb")
        if (!file.exists()) return null
        try {
            val inputStream = FileInputStream(file)
            // The whole file is read into one buffer sized from its length, and the MD5 of exactly
            // these bytes must equal the hash that SaveMetaTask stored.
            val buffer = ByteArray(file.length().toInt())
            inputStream.read(buffer)
            inputStream.close()

            val hash = StringUtils.toHexString(FileUtils.md5(buffer))
            if (hash != AppHelper.getStringPref(hashSumName)) return null

            // Class.newInstance needs an accessible no-argument constructor. Any failure here or
            // in parsing is logged and ends in null.
            val meta = c.newInstance()
            return MessageNano.mergeFrom(meta, buffer)
        } catch (e: FileNotFoundException) {
            LogUtil2.logException(e)
        } catch (e: IOException) {
            LogUtil2.logException(e)
        } catch (e: Exception) {
            LogUtil2.logException(e)
        }
        return null
    }

    fun <T : MessageNano> loadAssetMeta(path: String, c: Class<T>): T? {
        try {
            // The asset is opened once only to measure available() and is closed by use, then
            // opened again for the read. Zero bytes gives null.
            val av = ResourceHelper.openAsset(path).use { it.available() }
            if (av > 0) {
                val inputStream = ResourceHelper.openAsset(path)
                val buffer = ByteArray(av)
                inputStream.read(buffer)
                inputStream.close()

                val meta = c.newInstance()
                return MessageNano.mergeFrom(meta, buffer)
            }
        } catch (e: Exception) {
            SDLog.e("hc.MetaUtil", e)
        }
        return null
    }

    fun writeTempJson(jsonStr: String, fileName: String = "package.json"): String? {
        val path = AppHelper.getCacheDirectory().absolutePath + File.separator + "TempJsonFile"
        var dir = File(path)
        if (!dir.exists()) {
            SDLog.d("hc.MetaUtil", "path:$dir")
            dir.mkdirs()
        }

        var filePath: String? = null

        val file = File(dir, fileName)
        try {
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            // Append mode writes to a freshly created empty file, so the file holds exactly
            // jsonStr. The path is returned only if the write completes, otherwise null.
            val fileWriter = FileWriter(file, true)
            fileWriter.write(jsonStr)
            fileWriter.close()
            filePath = file.absolutePath
        } catch (e: FileNotFoundException) {
            LogUtil2.logException(e)
        } catch (e: IOException) {
            LogUtil2.logException(e)
        } catch (e: Exception) {
            // empty catch block
        }

        return filePath
    }

    fun readTextFile(file: File): String? {
        if (!file.exists()) {
            return null
        }
        var result = ""
        try {
            val fis = FileInputStream(file)
            val isr = InputStreamReader(fis)
            val br = BufferedReader(isr)
            var str: String? = null
            // Lines are joined without separators, so "a\nb" reads back as "ab". A read error
            // returns what was gathered so far, while null means only that the file is missing.
            while (br.readLine().also { str = it } != null) {
                result += str
                SDLog.e("TestFile", "ReadTxtFile: $result")
            }
            fis.close()

        } catch (e: Exception) {
            SDLog.e("hc.MetaUtil", e)
        }

        return result
    }

    class SaveMetaTask(val name: String, val dir: String, val bytes: ByteArray, val versionName: String, val version: Int,
            val hashSumName: String) : Task.Action {

        override fun exec(): Task.Result {
            SDLog.d("hc.MetaUtil", "save $name")
            val file = File(dir, "$name.pb")
            try {
                if (file.exists()) {
                    file.delete()
                }
                file.createNewFile()
                val fos = FileOutputStream(file)
                fos.use { it.write(bytes) }

                // The version and hash are stored only after the bytes are written, so a failed
                // write leaves the values saveMeta reset. Stop is returned either way.
                AppHelper.saveInt(versionName, version)

                val hash = StringUtils.toHexString(FileUtils.md5(bytes))
                AppHelper.saveStringPref(hashSumName, hash)
            } catch (e: FileNotFoundException) {
                LogUtil2.logException(e)
            } catch (e: IOException) {
                LogUtil2.logException(e)
            } catch (e: Exception) {
                // empty catch block
            }

            return Task.Result.Stop
        }
    }
}
