/*
 * Downloads zip archives and audio files into cache folders and loads bitmaps from extracted
 * folders or from assets. In the zip flow, a URL is fetched with OkHttpUtils. The raw file is
 * renamed to its own path plus ".zip", and unZip then extracts it into a directory at the original
 * path, which is returned. loadLottieImage adds a URL to errorFileUrls when its extracted folder
 * lacks a requested image. getUnZipFileDirectoryByUrl treats a flagged URL as stale, downloads it
 * again, and unflags it after a successful download. fetchFile runs audio downloads one at a time
 * behind a single shared Mutex.
 */
package com.rennonix.happy.hclibrary.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.DisplayMetrics
import com.tencent.bugly.crashreport.BuglyLog
import com.rennonix.happy.hclibrary.R
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.filedownload.ImageFileCache
import com.rennonix.happy.hclibrary.base.filedownload.LogFileDirectory
import com.rennonix.happy.hclibrary.base.filedownload.MusicFileCache
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.base.util.SDSystemUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.MemoryUtils
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

/**
 * The error and missing lists belong to each instance, so a re-download of a flagged URL only
 * happens when loading and fetching use the same FileManager.
 */
class FileManager(context: Context) {

    /**
     * Absolute paths of images found missing, kept so that the detailed error for each path is
     * logged once.
     */
    val missingFilePaths = ArrayList<String>()
    /**
     * URLs whose extracted folder lacked an image; getUnZipFileDirectoryByUrl downloads these
     * again even when a cached copy exists, then removes them.
     */
    val errorFileUrls = ArrayList<String>()

    /**
     * Searches depth-first under srcFile for the first entry whose name ends with fileName. Direct
     * children are checked in a separate first pass, so a shallow match wins over a nested one
     * inside an earlier sibling folder. Returns null when srcFile cannot be listed or nothing
     * matches.
     */
    fun findFileByName(srcFile: File, fileName: String?): File? {
        srcFile.listFiles()?.let {
            it.forEach { targetFile ->
                if (matchesFileName(targetFile, fileName)) {
                    return targetFile
                }
            }
            it.forEach { targetFile ->
                if (matchesFileName(targetFile, fileName)) {
                    return targetFile
                }
                // Recurses only into directories, and returns the first nested hit before moving
                // on to later siblings.
                if (targetFile.isDirectory) {
                    val found = findFileByName(targetFile, fileName)
                    if (found != null) {
                        return found
                    }
                }
            }
        }

        return null
    }

    /**
     * Matches on suffix, so "a.png" also matches "data.png"; fileName must not be null, or the !!
     * throws NullPointerException.
     */
    fun matchesFileName(file: File, fileName: String?): Boolean {
        val nameFile = file.name
        return nameFile.endsWith(fileName!!)
    }

    /**
     * Removes the cached file or extracted directory for a URL, and a null URL does nothing.
     * deleteRecursively returns true for null or absent paths, so the final call does no harm when
     * the first one already removed the entry.
     */
    fun deleteCacheByUrl(fileUrl: String?) {
        fileUrl?.let {
            val zipFileDirectory = ImageFileCache.getImageFile(it)
            if (zipFileDirectory != null && zipFileDirectory.exists()) {
                val unZipFileDirectory = File(zipFileDirectory.absolutePath)
                deleteRecursively(unZipFileDirectory)
            }
            deleteRecursively(zipFileDirectory)
        }
    }

    /**
     * 获取zip包解压后的文件
     */
    suspend fun getUnZipFileDirectoryByUrl(fileUrl: String): File? {
        // Reuses the extracted directory when the cache holds data and the URL is not flagged;
        // otherwise it downloads again. Any exception is logged and yields null.
        try {
            val zipFileDirectory = ImageFileCache.getImageFile(fileUrl)
            // The raw download is moved to this sibling path, which frees the original path for
            // the extracted directory.
            val zipFileDirectoryCheck = File(zipFileDirectory.absolutePath + ".zip")
            // Path without its first separator: for "/data/c/abc", indexOf is 0, giving
            // "data/c/abc", which renameFile prefixes with "/" again to rebuild the full path.
            val fileUrlSub = zipFileDirectory.absolutePath.substring(
                zipFileDirectory.absolutePath.indexOf(
                    File.separator
                ) + 1, zipFileDirectory.absolutePath.length
            )
            val zipFileDirectoryCondition =
                zipFileDirectory.exists() || zipFileDirectoryCheck.exists()

            // Counts as cached only when the path or its .zip sibling exists and one of them has a
            // non-zero length.
            val replaceable =
                zipFileDirectoryCondition && (zipFileDirectory.length() != 0L || zipFileDirectoryCheck.length() != 0L)
            // A URL flagged in errorFileUrls is treated as stale even when cached, which forces a
            // fresh download.
            val continueCondition = replaceable && !errorFileUrls.contains(fileUrl)
            if (continueCondition) {

            } else {
                // Clears the old extracted directory so the new archive is unpacked into an empty
                // path.
                if (zipFileDirectory.isDirectory) {
                    deleteRecursively(zipFileDirectory)
                }
                val downLoadDirPath = ImageFileCache.dirPath
                val fileName = Md5Utils2.md5(fileUrl)
                // The file is named by the MD5 of the URL inside ImageFileCache.dirPath; the
                // rename below acts on zipFileDirectory's path, not on downLoadPath.
                val downLoadPath = OkHttpUtils.downloadFile(fileUrl, downLoadDirPath, fileName)
                if (downLoadPath.isNullOrEmpty()) {
                    SDLog.d(TAG, "getUnZipFileDirectoryByUrl: downloadFail url=$fileUrl")
                    return null
                } else {
                    // Turns "/data/c/abc" into "/data/c/abc.zip" (traced in renameFile).
                    renameFile(zipFileDirectory.absolutePath, fileUrlSub + ".zip", ".zip")
                    if (errorFileUrls.contains(fileUrl)) {
                        SDLog.i(TAG, "errorFileUrlList contains $fileUrl")
                    }
                    errorFileUrls.remove(fileUrl)
                }
            }

            // Covers a raw file from an earlier download that was never renamed: a plain file at
            // the path with no .zip beside it.
            if (!zipFileDirectory.isDirectory && !zipFileDirectoryCheck.exists()) {
                renameFile(zipFileDirectory.absolutePath, fileUrlSub + ".zip", ".zip")
            }
            val unZipFileDirectory = File(zipFileDirectory.absolutePath)

            // Extraction runs only when the directory is absent; an existing directory is returned
            // unchanged.
            if (!unZipFileDirectory.exists()) {
                val deleteFile = deleteRecursively(unZipFileDirectory)
                SDLog.d(TAG, "getUnZipFileDirectoryByUrl: deleteFile $deleteFile")
                // The boolean from unZip is ignored; success is judged only by whether the
                // directory exists afterwards.
                unZip(zipFileDirectoryCheck, unZipFileDirectory.absolutePath)
                val unZipFileDirectoryCheck = File(unZipFileDirectory.absolutePath)
                SDLog.d(
                    TAG,
                    "getUnZipFileDirectoryByUrl: unZip  unZipFileDirectory = ${unZipFileDirectoryCheck.exists()}"
                )
                // Stamps the extracted directory with the current time as its modification time.
                val modifyTime = System.currentTimeMillis()
                val canModiFied = unZipFileDirectoryCheck.setLastModified(modifyTime)
                SDLog.d(
                    TAG,
                    "getUnZipFileDirectoryByUrl: saveLastModifyTime  modifyTime = $modifyTime" + "canModiFied$canModiFied"
                )
                SDLog.d(
                    TAG,
                    "getUnZipFileDirectoryByUrl: getLastModiFied  modifyTime = ${unZipFileDirectoryCheck.lastModified()}"
                )
            }

            if (unZipFileDirectory.exists()) {
                return unZipFileDirectory
            }
        } catch (e: Exception) {
            LogUtil2.logException(e)
        }
        return null
    }

    /**
     * Like getUnZipFileDirectoryByUrl, but under LogFileDirectory and with no error-list check. It
     * downloads only when neither the path nor the .zip exists, and on every call it deletes the
     * directory and extracts it again from the .zip.
     */
    suspend fun getUnZipFileDirectoryByUrlNoCheck(fileUrl: String): File? {
        try {
            val zipFileDirectory = LogFileDirectory.getFileForUri(fileUrl)
            val zipFileDirectoryCheck = File(zipFileDirectory.absolutePath + ".zip")
            val fileUrlSub = zipFileDirectory.absolutePath.substring(
                zipFileDirectory.absolutePath.indexOf(
                    File.separator
                ) + 1, zipFileDirectory.absolutePath.length
            )
            if (!(zipFileDirectory.exists() || zipFileDirectoryCheck.exists())) {

                val downLoadDirPath = LogFileDirectory.getDirPath()
                val fileName = Md5Utils2.md5(fileUrl)
                val downLoadPath = OkHttpUtils.downloadFile(fileUrl, downLoadDirPath, fileName)
                if (downLoadPath.isNullOrEmpty()) {
                    SDLog.d(TAG, "getUnZipFileDirectoryByUrl: downloadFail url=$fileUrl")
                    return null
                } else {
                    renameFile(zipFileDirectory.absolutePath, fileUrlSub + ".zip", ".zip")
                }
            }

            if (!zipFileDirectory.isDirectory && !zipFileDirectoryCheck.exists()) {
                renameFile(zipFileDirectory.absolutePath, fileUrlSub + ".zip", ".zip")
            }
            val unZipFileDirectory = File(zipFileDirectory.absolutePath)

            // Wipes the previous extraction on each call so the result always reflects the current
            // .zip.
            val deleteFile = deleteRecursively(unZipFileDirectory)
            SDLog.d(TAG, "getUnZipFileDirectoryByUrl: deleteFile $deleteFile")
            unZip(zipFileDirectoryCheck, unZipFileDirectory.absolutePath)
            val unZipFileDirectoryCheck = File(unZipFileDirectory.absolutePath)
            SDLog.d(
                TAG,
                "getUnZipFileDirectoryByUrl: unZip  unZipFileDirectory = ${unZipFileDirectoryCheck.exists()}"
            )
            val modifyTime = System.currentTimeMillis()
            val canModiFied = unZipFileDirectoryCheck.setLastModified(modifyTime)
            SDLog.d(
                TAG,
                "getUnZipFileDirectoryByUrl: saveLastModifyTime  modifyTime = $modifyTime" + "canModiFied$canModiFied"
            )
            SDLog.d(
                TAG,
                "getUnZipFileDirectoryByUrl: getLastModiFied  modifyTime = ${unZipFileDirectoryCheck.lastModified()}"
            )
            if (unZipFileDirectoryCheck.exists()) {
                return unZipFileDirectoryCheck
            }
        } catch (e: Exception) {
            LogUtil2.logException(e)
        }
        return null
    }

    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory. Returns true for
     * null or missing files. Returns false as soon as one child fails to delete, leaving the
     * remaining children, or when an exception is caught.
     */
    fun deleteRecursively(file: File?): Boolean {
        try {
            if (file != null && file.exists()) {
                val fileList = file.list()
                if (fileList == null || fileList.isEmpty()) {
                    return file.delete()
                }
                fileList.forEach {
                    if (!deleteRecursively(File(file, it))) {
                        return false
                    }
                }
                return file.delete()
            }
            return true
        } catch (e: Exception) {
            LogUtil2.logException(e)
        }

        return false
    }

    //重命名
    fun renameFile(filePath: String, reName: String, suffix: String?) {
        // The new path is the text of filePath up to and including its first separator, then
        // reName, then fileSuffix. With "/data/c/abc" and reName "data/c/abc.zip", the target is
        // "/data/c/abc.zip". The result of renameTo is discarded, and suffix must not be null.
        val file = File(filePath)
        var fileSuffix: String = ""
        // When filePath already contains suffix, everything from its first dot is appended after
        // reName; for "/a/x.zip" the dot sits at index 4, giving ".zip".
        if (filePath.contains(suffix!!)) {
            fileSuffix = filePath.substring(filePath.indexOf("."), filePath.length)
        }

        val filePathReName =
            filePath.substring(0, filePath.indexOf(File.separator) + 1) + reName + fileSuffix
        val fileReName: File = File(filePathReName)

        file.renameTo(fileReName)
    }

    /**
     * Builds the path of the images subfolder inside the given folder; the folder does not have to
     * exist.
     */
    fun getImagesDirectory(lottieFile: File): File? {
        return try {
            File(lottieFile.absolutePath + File.separator + "images")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * images 文件加载bitmap
     */
    fun loadLottieImage(lottieFile: File?, fileName: String, fileUrl: String): Bitmap? {
        // Returns null for a null folder, or when opening or decoding yields no bitmap. A missing
        // file, critical memory or an unsuitable folder gives the hc_alpha bitmap instead.
        if (lottieFile == null) {
            return null
        }
        // Reads only from a folder whose name contains "images" and that exists as a directory,
        // such as the one from getImagesDirectory.
        if (lottieFile.name.contains("images") && lottieFile.exists() && lottieFile.isDirectory) {
            val options = ImageUtils.createDecodeOptions().apply {
                // An inDensity of DENSITY_DEFAULT (160 dpi) declares the source density; with
                // inScaled, the decoder scales toward whatever target density the options carry.
                inScaled = true
                inDensity = DisplayMetrics.DENSITY_DEFAULT
            }
            var file: File? = null
            file = File(lottieFile.absolutePath + File.separator + fileName)
            SDLog.d(TAG, "file paths---:" + lottieFile.absolutePath + File.separator + fileName)
            if (!file.exists()) {
                // Flags the URL so that the next getUnZipFileDirectoryByUrl call downloads and
                // extracts the archive again.
                if (!errorFileUrls.contains(fileUrl)) {
                    SDLog.i(TAG, "errorFileUrlList:$errorFileUrls")
                    errorFileUrls.add(fileUrl)
                }
                if (!missingFilePaths.contains(file.absolutePath)) {
                    SDLog.e(
                        TAG,
                        "file.exists() fileUrl:" + fileUrl + " fileName:" + fileName + " AbsolutePath：" + lottieFile.absolutePath
                    )
                    missingFilePaths.add(file.absolutePath)
                }
                SDLog.e(TAG, "file.exists() fileUrl:" + fileUrl)
                return (AppHelper.getDrawable(R.drawable.hc_alpha) as BitmapDrawable).bitmap
            } else {
                var bmp: Bitmap? = null
                //内存不足时 不走加载图片逻辑

                if (MemoryUtils.isMemoryCritical()) {
                    LogUtil2.logWarn("ReadSystemMemory.mayOOM() 内存不足了")
                    return (AppHelper.getDrawable(R.drawable.hc_alpha) as BitmapDrawable).bitmap
                }
                var fileInputStream: FileInputStream? = null
                try {
                    // The stream is closed in finally even when opening or decoding fails, and a
                    // null result from decodeStream is returned as is.
                    fileInputStream = FileInputStream(lottieFile.absolutePath + File.separator + fileName)
                    bmp = BitmapFactory.decodeStream(fileInputStream, null, options)
                } catch (e: FileNotFoundException) {
                    BuglyLog.w("FileManager", "FileNotFoundException fileUrl:" + fileUrl)
                    LogUtil2.logException(e)
                } finally {
                    try {
                        fileInputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                return bmp
            }
        } else {
            return (AppHelper.getDrawable(R.drawable.hc_alpha) as BitmapDrawable).bitmap
        }
    }

    /**
     * 读取 assets 资源返回Bitmap
     */
    fun getAssetLottieBitmap(context: Context, fileName: String?): Bitmap {
        // Never returns null: a null name, a failed open or a failed decode all end with the
        // hc_alpha bitmap. SDSystemUtils.requestGc is called before any decoding.
        SDLog.d(TAG, "filePath")
        SDSystemUtils.requestGc()

        var bmp: Bitmap? = null
        if (fileName != null) {
            val options = ImageUtils.createDecodeOptions().apply {
                inScaled = true
                inDensity = DisplayMetrics.DENSITY_DEFAULT
            }
            var `is`: InputStream? = null
            try {
                // A failed open leaves `is` null; no bitmap is decoded, so the fallback bitmap is
                // returned.
                `is` = context.assets.open(fileName)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                bmp = BitmapFactory.decodeStream(`is`, null, options)
            } catch (e: Exception) {
                SDLog.e(TAG, "getAssetLottieBitmap filePath: $fileName")
            } finally {
                try {
                    `is`?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        if (bmp != null) {
            return bmp
        }
        return (AppHelper.getDrawable(R.drawable.hc_alpha) as BitmapDrawable).bitmap
    }


    /**
     * 解压缩
     * @param srcFile zip源文件
     * @param target 解压后的目标文件夹
     */
    @Throws(IOException::class)
    fun unZip(srcFile: File?, target: String): Boolean {
        // Walks the entries with a ZipInputStream but reads each entry's data through a ZipFile,
        // then checks the byte count against the size in the archive. Returns true once every
        // entry is handled. Any exception, including a failed size check, is logged and gives
        // false, and entries already written stay on disk.
        var zipInputStream: ZipInputStream? = null
        var zipFile: ZipFile? = null
        try {
            zipInputStream = ZipInputStream(FileInputStream(srcFile))
            var zipEntry: ZipEntry?
            zipFile = ZipFile(srcFile)
            // Uses the canonical form plus a trailing separator, so a sibling such as
            // "/x/outdir/a" does not pass as inside "/x/out".
            val targetPath = File(target).canonicalPath + File.separator
            while (zipInputStream.nextEntry.also { zipEntry = it } != null) {
                val filePath = target + File.separator + zipEntry!!.name
                val file = File(filePath)
                // skip entries whose path leaves the target directory
                if (!file.canonicalPath.startsWith(targetPath)) {
                    continue
                }
                // Entry names ending in "/" are directories in the ZIP format.
                if (zipEntry!!.name.endsWith("/")) {
                    file.mkdirs()
                } else {
                    val `is` = zipFile.getInputStream(zipEntry)
                    val bytes = readStreamBytes(`is`)
                    // readStreamBytes swallows read errors and returns what it got, so this
                    // comparison is what turns a short read into a failure.
                    if (bytes.size.toLong() != zipFile.getEntry(zipEntry!!.name).size) {
                        throw IOException("Incomplete entry: ${zipEntry!!.name}")
                    }
                    // Creates parent folders for files whose directory entry is absent or appears
                    // later in the archive.
                    if (!File(file.parent).exists()) {
                        File(file.parent).mkdirs()
                    }
                    val fos = FileOutputStream(file)
                    fos.use { it.write(bytes) }
                }

            }
            zipFile.close()
            return true
        } catch (e: Exception) {
            LogUtil2.logException(e)
        } finally {
            zipInputStream?.close()
            zipFile?.close()
        }
        return false
    }


    /**
     * Reads the stream to its end in 1 KB chunks and always closes it. On IOException it returns
     * the bytes read so far instead of throwing.
     */
    fun readStreamBytes(`in`: InputStream): ByteArray {
        val bos = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var len = 0
        try {
            while (`in`.read(buffer).also { len = it } != -1) {
                bos.write(buffer, 0, len)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                `in`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return bos.toByteArray()
    }


    companion object {
        private const val TAG = "FileManager"
        private var baseDir: String = ""
        /**
         * One lock shared by every FileManager, so fetchFile calls run one at a time. A kotlinx
         * Mutex is not reentrant, so fetchFile must not be called while this lock is already held.
         */
        val mutex = Mutex()

        /**
         * Reads a whole asset as UTF-8 text in 1024-character chunks. On any error it returns
         * whatever was read before the failure.
         */
        fun readAssetText(context: Context, assetsPath: String): String {
            val stringBuffer = StringBuffer("")
            try {
                val inputStream: InputStream =
                    context.assets.open(assetsPath)
                val bufferedReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                val buffer = CharArray(1024)
                var len: Int
                while (bufferedReader.read(buffer).also { len = it } != -1) {
                    stringBuffer.append(String(buffer, 0, len))
                }
                inputStream.close()
                bufferedReader.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return stringBuffer.toString()
        }


        /**
         * Returns the cached audio file for url if it exists; otherwise it downloads into
         * MusicFileCache.dirPath, named by the MD5 of url plus fileType. Returns null when the
         * download reports no path, when the file is missing, or when its length is zero;
         * exceptions are logged and also give null.
         */
        suspend fun fetchFile(url: String, fileType: String = ".mp3"): File? {
            // A return inside withLock leaves the block early and still releases the lock.
            mutex.withLock {
                try {
                    val file = MusicFileCache.getFile(url, fileType)
                    if (file.exists()) {
                        return file
                    }
                    val downLoadDirPath = MusicFileCache.dirPath
                    val fileName = Md5Utils2.md5(url) + fileType
                    val downLoadPath = OkHttpUtils.downloadFile(
                        url,
                        downLoadDirPath,
                        fileName
                    )
                    if (downLoadPath.isNullOrEmpty()) {
                        SDLog.d(
                            TAG,
                            "getUnZipFileDirectoryByUrl: downloadFail url=$url"
                        )
                        return null
                    }
                    val downloadedFile = File(downLoadPath)
                    if (!downloadedFile.exists()) {
                        return null
                    }
                    if (downloadedFile.length() <= 0) {
                        return null
                    }
                    return downloadedFile
                } catch (e: java.lang.Exception) {
                    LogUtil2.logException(e)
                }

            }
            return null

        }
    }
}
