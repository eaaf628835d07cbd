/*
 * Caches downloaded background-music files in a disk LRU cache and gives callers a local copy of
 * each one. init must run first, because every lookup returns null while the shared diskCache
 * field is null. downloadFile first tries getCachedFile, which copies entry value 0 into a
 * destination file. That file is either named from the URL's MD5 or is a shared default file. On a
 * miss, downloadFile opens a cache editor and lets FileDownloader write the destination file.
 * DownloadListener then copies those bytes into the editor's file, commits, and resumes the
 * suspended caller with the file or null.
 */
package com.welvevia.utils.bgmutil

import com.bumptech.glide.disklrucache.DiskLruCache
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.welvevia.controller.MediaController
import com.welvevia.media.muxer.audio.AudioFileDeleter
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.DecimalFormat
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

object BgmCacheUtils : CoroutineScope {

    /**
     * The getter reads scope on each call, so it works even though scope is declared below. The
     * object's coroutines therefore run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    var tag = "BgmCacheUtils"
        private set
    private const val cacheDirName = "BgmCacheDir"
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Each key holds three values, but only index 0 is read or written in this object.
     */
    private const val valueCount = 3
    // 缓存最大容量
    private const val maxCacheSize = 1024 * 1024 * 100L
    /**
     * Stays null if openCache fails; every public method checks it before use.
     */
    private var diskCache: DiskLruCache? = null

    fun init() {
        SDLog.d(tag, "BgmCacheUtils init")
        openCache()
        getCacheSize()
        logCacheDirectory()
    }

    private fun openCache() {
        // Reopens only when the cache is missing or closed, so repeated init calls reuse the open
        // cache.
        if (diskCache == null || diskCache!!.isClosed) {
            try {
                val dir = CacheUtil.getDir(AppHelper.getContext(), cacheDirName)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                // Version 1 and the 100 MB limit (104,857,600 bytes) apply here; any exception
                // from creating the directory or opening the cache is swallowed, leaving diskCache
                // null.
                diskCache = DiskLruCache.open(dir, valueCount, 1, maxCacheSize)
            } catch (ignored: Exception) {
            }
        }
    }

    fun getCachedFile(url : String, special: Boolean = false): File? {
        if (diskCache == null) {
            return null
        }
        try {
            val key = CacheUtil.getKey(url)
            // A null snapshot means the key has no committed entry, which falls through to return
            // null.
            val snapshot = diskCache!!.get(key)
            if (snapshot != null) {
                val fileInputStream = FileInputStream(snapshot.getFile(0))
                // With special set, each URL gets its own file from its MD5; otherwise every call
                // copies into the same default file and overwrites the last result.
                val dstFile: File = if (special) {
                    // 创建特殊文件
                    val md5 = Md5Utils2.md5(url)
                    MediaController.getFile(md5)
                } else {
                    // 创建默认文件
                    MediaController.defaultFile
                }
                // dstFile is returned only when the copy reports success; a failed copy yields
                // null, as a miss does.
                return if (FileUtils.copyStream(fileInputStream, dstFile))
                    dstFile
                else
                    null
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    suspend fun downloadFile(url: String, isEncrypt: Boolean = false): File? {
        return suspendCancellableCoroutine { result -> // cancellable  可取消的
            // 如果缓存存在，直接使用缓存
            val cacheFile = getCachedFile(url, isEncrypt)
            if (cacheFile != null) {
                result.resume(cacheFile)
            } else {
                // 如果缓存不存在，下载文件
                try {
                    val dstFile: File = if (isEncrypt) {
                        // 创建特殊文件
                        val md5 = Md5Utils2.md5(url)
                        MediaController.getFile(md5)
                    } else {
                        // 创建默认文件
                        MediaController.defaultFile
                    }

                    // 创建 diskCache 的写入流
                    val key = CacheUtil.getKey(url)
                    // edit yields null when the cache is not open or cannot start an edit for this
                    // key; the caller then gets null without any download.
                    val editor = diskCache?.edit(key)
                    if (editor != null) {
                        // This stream writes the cache entry's value 0 file, while the download
                        // writes dstFile; DownloadListener later copies the bytes from one to the
                        // other.
                        val outputStream = FileOutputStream(editor.getFile(0))
                        SDLog.i(tag, "downloadFile url = $url")
                        // Force re-download fetches the URL even if dstFile already exists, with
                        // one automatic retry before error is reported.
                        FileDownloader
                            .getImpl()
                            .create(url)
                            .setPath(dstFile.absolutePath)
                            .setAutoRetryTimes(1)
                            .setForceReDownload(true)
                            .setListener(DownloadListener(dstFile, editor, result, outputStream))
                            .start()
                    } else {
                        result.resume(null)
                    }
                } catch (e: IOException) {
                    SDLog.e(tag, e)
                    e.printStackTrace()
                    result.resume(null)
                }
            }
        }
    }

    private fun loadCachedOrRemote(result: CancellableContinuation<File?>, url: String) {
        // 如果缓存存在，直接使用缓存
        val cacheFile = getCachedFile(url)
        if (cacheFile != null) {
            result.resume(cacheFile)
        } else {
            // CacheLoadTask receives the cache and URL and reports a Boolean; only a true result
            // leads to a second cache lookup.
            CacheLoadTask(object : CacheLoadTask.Listener {
                override fun onStart() {}

                override fun onResult(ret: Boolean?) {
                    if (ret == true) {
                        val file = getCachedFile(url)
                        if (file != null) {
                            result.resume(file)
                        } else {
                            result.resume(null)
                        }
                    } else {
                        result.resume(null)
                    }
                }

                override fun onError() {}
            }).execute(diskCache, url)
        }
    }

    /**
     * Owns the editor and stream for one download; completed and error both close the stream and
     * settle the editor before resuming cont.
     */
    class DownloadListener(
            private val target: File,
            private val editor: DiskLruCache.Editor,
            private val cont: CancellableContinuation<File?>,
            private val stream: OutputStream
    ) : FileDownloadListener() {

        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            SDLog.i(tag, "pending")
        }

        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            SDLog.d(tag, "progress")
        }

        override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            SDLog.i(tag, "paused")
        }

        override fun completed(task: BaseDownloadTask) {
            SDLog.i(tag, "completed")
            // Reads the whole downloaded file into memory so it can be written into the cache
            // entry in one call.
            val dstFileBytes = AudioFileDeleter.readBytes(target.absolutePath)
            if (dstFileBytes == null) {
                try {
                    stream.close()
                    // Aborting discards the entry so no empty or partial value is left under the
                    // key.
                    editor.abort()
                    diskCache?.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SDLog.w(tag, "dstFileBytes == null")
                cont.resume(null)
            } else {
                try {
                    stream.write(dstFileBytes)
                    stream.close()
                    editor.commit()
                    diskCache?.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If writing or committing throws, the entry is discarded, yet the caller
                    // below still gets target because the download itself succeeded.
                    editor.abortUnlessCommitted()
                }
                SDLog.i(tag, "dstFileBytes != null")
                cont.resume(target)
            }
        }

        override fun warn(task: BaseDownloadTask) {
            SDLog.w(tag, "warn")
        }

        override fun error(task: BaseDownloadTask, e: Throwable) {
            SDLog.e(tag, "error")
            try {
                stream.close()
                // A failed download leaves no cache entry; the caller receives null.
                editor.abort()
                diskCache?.flush()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            cont.resume(null)
        }

    }

    /**
     * Returns the cache's total stored bytes as DiskLruCache reports them, or 0 when the cache was
     * never opened.
     */
    fun getCacheSize(): Long {
        if (diskCache == null) {
            return 0
        }
        SDLog.d(tag, "diskLruCache.size() is "+diskCache!!.size())
        val df = DecimalFormat("#.00")
        if (diskCache!!.size() != 0L) {
            df.format(diskCache!!.size() / 1024.toFloat())
        }
        return diskCache!!.size()
    }

    fun logCacheDirectory() {
        // Called from init after openCache; does nothing when diskCache is null.
        if (diskCache?.directory?.exists() != true) {
            return
        }
        SDLog.d(tag, "diskLruCache.getDirectory().getPath() is "+diskCache!!.directory.path)
    }
}
