/*
 * Fetches lyric text for a list of URLs: files already cached under an MD5-of-URL name in a cache
 * subfolder are read directly, and the rest are downloaded as one parallel FileDownloader queue.
 * Results map the URL, with the login voice resource host stripped, to the trimmed UTF-8 file
 * content. The listener created for each call counts completed tasks against pendingTaskCount,
 * which errors and warnings lower, and posts the merged map to the main thread once the two match.
 * Each call clears earlier results and replaces the listener, so completed, error and warn
 * callbacks from an older queue fail the identity check and are ignored.
 */
package com.welvevia.utils

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.welvevia.controller.UserController
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class LyricsDownloadManager {

    private val tag = "MyFileDownLoadManager"
    private var listener: FileDownloadListener? = null

    /**
     * Full URL to local file path for tasks finished in the current batch; every access locks on
     * this map because callbacks and downloadLyrics both touch it.
     */
    val downloadedFiles = mutableMapOf<String, String>()
    private val saveFolder = "${AppHelper.getCacheDirectory().absolutePath}${File.separator}${"welvevia_lyrices"}"

    /**
     * Number of tasks still expected to succeed; error and warn lower it so delivery still happens
     * when some tasks fail.
     */
    var pendingTaskCount = 0

    init {
        val file = File(saveFolder)
        if (!file.exists()) {
            SDLog.d(tag, "path:$saveFolder")
            file.mkdirs()
        }
    }

    companion object {
        /**
         * Single shared instance, so the folder is created once, on first access.
         */
        val instance: LyricsDownloadManager = LyricsDownloadManager()
    }

    /**
     * After this, every callback's task listener differs from the null field, so a running batch
     * never delivers its result.
     */
    fun removeAllListener(){
        SDLog.i(tag,"removeAllListener")
        listener = null
    }

    /**
     * Accumulated key-to-content results for the current call, merging cache hits with downloads.
     */
    private val cachedLyrics = ConcurrentHashMap<String, String>()

    fun downloadLyrics(urlList: List<String>, result: (Map<String, String>) -> Unit) {
        cachedLyrics.clear()
        synchronized(downloadedFiles) {
            downloadedFiles.clear()
        }

        listener = createListener(result)
        val queueSet = FileDownloadQueueSet(listener) // 创建FileDownloader队列
        val tasks: MutableList<BaseDownloadTask> = mutableListOf()

        urlList.forEach {
            SDLog.d(tag, "url:${it}")
            val filePath = "${saveFolder}${File.separator}${Md5Utils2.md5(it)}"

            val dd = File(filePath)
            if (dd.exists()) {
                // Example: with voiceResHost H, URL "H/a.lrc" is stored under "/a.lrc"; if
                // loginMetaData is null, the text "null" is what gets removed.
                cachedLyrics[it.replace(UserController.instance.loginMetaData?.voiceResHost.toString(), "")] =readFileContent(filePath)
            }else{
                val task = FileDownloader.getImpl().create(it).setPath(saveFolder, true)
                tasks.add(task)
            }
        }

        // When every URL was cached, the result is delivered at once on the calling thread, not
        // posted to the main thread.
        if (tasks.size==0){
            result(cachedLyrics.toMap())
            return
        }

        pendingTaskCount = tasks.size

        // Up to 100 progress callbacks per task, at least 100 ms apart, with two automatic retries
        // before a task errors.
        queueSet.setCallbackProgressTimes(100)
        queueSet.setCallbackProgressMinInterval(100)
        queueSet.setAutoRetryTimes(2)
        FileDownloader.enableAvoidDropFrame()

        queueSet.downloadTogether(tasks).setForceReDownload(true)
        queueSet.start()
    }

    private fun createListener(result: (Map<String, String>) -> Unit): FileDownloadListener {
        return object : FileDownloadListener() {
            /**
             * Lives in this listener, so each batch counts from zero.
             */
            private var finishedTaskCount = 0

            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                SDLog.d(tag, "pending")
                if (task.getListener() !== listener) return
            }

            override fun connected(task: BaseDownloadTask?, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {
                SDLog.d(tag, "connected")
                super.connected(task, etag, isContinue, soFarBytes, totalBytes)
                if (task!!.getListener() !== listener) return
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                SDLog.d(tag, "progress soFarBytes:${soFarBytes}, totalBytes:${totalBytes}")
                if (task.getListener() !== listener) return
            }

            override fun blockComplete(task: BaseDownloadTask?) {
                SDLog.d(tag, "blockComplete")
                if (task!!.getListener() !== listener) return
            }

            override fun retry(task: BaseDownloadTask?, e: Throwable?, soFarBytes: Int, totalBytes: Int) {
                super.retry(task, e, soFarBytes, totalBytes)
                if (task!!.getListener() !== listener) return
            }

            override fun completed(task: BaseDownloadTask) {
                SDLog.d(tag, "completed ${task.url}")
                if (task.getListener() !== listener) return
                SDLog.d(tag, "---------completed: ${task.url} -----md5:${Md5Utils2.md5(task.url)} ----FileName: ${task.getFilename()}")
                synchronized(downloadedFiles) {
                    downloadedFiles[task.url] = task.getPath() + File.separator + task.getFilename()
                }

                finishedTaskCount++
                SDLog.d(tag, "finishedTaskCount ${finishedTaskCount} taskSize:${pendingTaskCount}")
                deliverIfDone()
            }

            private fun deliverIfDone() {
                // Example: three tasks, one errors, so pendingTaskCount drops to 2; the second
                // completion makes 2 == 2 and delivers.
                if (finishedTaskCount == pendingTaskCount) {
                    synchronized(downloadedFiles) {
                        for ((key, filePath) in downloadedFiles) {
                            cachedLyrics[key.replace(UserController.instance.loginMetaData?.voiceResHost.toString(), "")] = readFileContent(filePath)
                        }
                        // Copied before posting so that a later downloadLyrics call clearing
                        // cachedLyrics cannot change what the callback receives.
                        val snapshot = cachedLyrics.toMap()
                        onMainThread {
                            result(snapshot)
                        }
                    }
                }
            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                SDLog.d(tag, "paused")
                if (task.getListener() !== listener) return
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                SDLog.w(tag, "error")
                if (task.getListener() !== listener) return
                pendingTaskCount-=1
                deliverIfDone()
            }

            override fun warn(task: BaseDownloadTask) {
                SDLog.w(tag, "BaseDownloadTask ${task.getFilename()}")
                if (task.getListener() !== listener) return
                pendingTaskCount-=1
                deliverIfDone()
            }
        }
    }

    fun readFileContent(filePath: String):String {
        val encoding: String = "UTF-8" // 设置文件的编码
        return try {
           // A read failure yields an empty string, so that URL still appears in the result with
           // empty text.
           val result = FileUtils.readFile(filePath, encoding).trim().toString()
            return result
        } catch (e: Exception) {
            SDLog.e(tag, e)
            ""
        }
    }
}
