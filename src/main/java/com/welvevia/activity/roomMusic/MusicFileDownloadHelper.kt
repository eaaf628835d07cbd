/*
 * Downloads songs over HTTP into a MusicFile folder in the app's external files directory, and
 * records each song's state in a shared map keyed by song id. download tags each request with
 * getSongTag, so isDownloading and cancelDownload can find that call among the client's queued and
 * running calls. DownloadCallback streams the response body into the file named by getMusicFile,
 * updates progress, checks the MD5 and posts a result event. Callers poll progressMap to read the
 * state. getDuration is separate: it probes a media URL's length with a MediaPlayer.
 */
package com.welvevia.activity.roomMusic

import android.media.MediaPlayer
import com.talsavia.tt.universal.asyncCommonPool
import com.welvevia.op.OP
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

object MusicFileDownloadHelper {
    private val TAG = "MyMusicFileDownLoadHelper"
    fun getTag() = TAG
    /**
     * Written from OkHttp callback threads and read elsewhere, hence the concurrent map; note that
     * 0 means both "started" and 0%.
     */
    val progressMap = ConcurrentHashMap<Int, Int>()// 0-100 0开始下载  -1下载完成 -2下载失败
    fun getMusicDir(): File {
        // getExternalFilesDir can return null when external storage is unavailable, and the !!
        // then throws.
        val externalFilesDir = AppHelper.getContext().getExternalFilesDir(null)!!
        val parent = "${externalFilesDir.absolutePath}${File.separator}MusicFile${File.separator}"
        val file = File(parent)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun getMusicFile(imageUri: String, songId: Int): File {
        // The URL's MD5 goes into the name, so one song from two URLs gives two files; download
        // and deleteMusicFile must pass the same raw URL (before addHost) to reach the same file.
        val fileName = "songId_${songId}_${Md5Utils2.md5(imageUri)}.mp3"
        val file = getMusicDir()
        return File(file, fileName)
    }

    fun deleteMusicFile(imageUri: String, songId: Int) {
        if (imageUri.isBlank()) {
            return
        }
        // Deletion runs on the pool, so this returns before the file is removed.
        asyncCommonPool {
            val file = getMusicFile(imageUri, songId)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    fun getSongTag(songId: Int): String {
        return "songId:$songId"
    }

    fun isDownloading(songId: Int): Boolean {
        val client = OkHttpUtils.getClient2()
        val queuedCalls = client.dispatcher().queuedCalls()
        for (call in queuedCalls) {
            // Matches the tag set in download; a song counts as downloading while its call is
            // either queued or running.
            if (getSongTag(songId).equals(call.request().tag())) {
                return true
            }
        }
        val runningCalls = client.dispatcher().runningCalls()
        for (call in runningCalls) {
            if (getSongTag(songId).equals(call.request().tag())) {
                return true
            }
        }
        return false
    }

    fun cancelDownload(songId: Int) {
        val client = OkHttpUtils.getClient2()
        val queuedCalls = client.dispatcher().queuedCalls()
        for (call in queuedCalls) {
            if (getSongTag(songId).equals(call.request().tag())) {
                // A cancelled call ends in onFailure, or in an IOException inside onResponse, so
                // its progress becomes -2.
                call.cancel()
            }
        }
        val runningCalls = client.dispatcher().runningCalls()
        for (call in runningCalls) {
            if (getSongTag(songId).equals(call.request().tag())) {
                call.cancel()
            }
        }
    }
    private var lastFailToastTime = 0L
    // Shows the failure toast at most once per minute
    fun showDownloadFailToast() {
        // Because lastFailToastTime starts at 0, the first failure always shows; failures at t and
        // t+30s show one toast, at t and t+60s two.
        if (System.currentTimeMillis() - lastFailToastTime >= 60 * 1000) {
            lastFailToastTime = System.currentTimeMillis()
            ToastHelper.showToast("下载失败，请重试")
        }
    }
    fun download(url: String, songId: Int, md5: String) {
        SDLog.i(TAG, "download url:${url.addHost()} ${getSongTag(songId)} ")
        // A blank URL is marked failed at once, with no request and no result event.
        if (url.isBlank()) {
            progressMap[songId] = -2
            return
        }
        progressMap[songId] = 0
        val request = Request.Builder()
                .tag(getSongTag(songId))
                .url(url.addHost()).build()
        OkHttpUtils.getClient2().newCall(request).enqueue(DownloadCallback(songId, url, md5))
    }

    class DownloadCallback(private val songId: Int, private val url: String, private val md5: String) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            SDLog.e(getTag(), e)
            // No MusicDownloadResult is posted on this path, so only progressMap shows this
            // outcome.
            progressMap[songId] = -2//失败
        }

        override fun onResponse(call: Call, response: Response) {
            var `is`: InputStream? = null
            val buf = ByteArray(2048)
            var len = 0
            var fos: FileOutputStream? = null
            try {
                var total: Long = 0
                if (!response.isSuccessful) {
                    response.body()?.close()
                    throw IOException("HTTP ${response.code()}")
                }
                // contentLength is -1 when the server sends no length; progress then stays 0 until
                // it becomes -1 or -2.
                val total1 = response.body()!!.contentLength()
                `is` = response.body()?.byteStream()
                val file = getMusicFile(url, songId)
                fos = FileOutputStream(file)
                while (`is` != null && `is`.read(buf).also { len = it } != -1) {
                    fos.write(buf, 0, len)
                    total += len
                    if (total1 > 0) {
                        // For example, 1024 of 4096 bytes gives 0.25 * 100 = 25.
                        progressMap[songId] = (total * 1.0f / total1 * 100).toInt()
                    }
                }

                fos.flush()
                val fileMd5 = Md5Utils.getFileMd5(file)?.toLowerCase()
                // A blank expected md5 skips the check; otherwise both sides are lower-cased so
                // case doesn't matter.
                if (md5.isBlank()) {
                    progressMap[songId] = -1//成功
                } else if (md5.toLowerCase() == fileMd5) {
                    progressMap[songId] = -1//成功
                } else {
                    SDLog.e(getTag(), "md5校验失败：songId:$songId")
                    progressMap[songId] = -2//失败
                    showDownloadFailToast()
                }
                // Posted after either checksum outcome, so listeners re-read progressMap to tell
                // success from failure.
                EventBusHelper.post(OP.MusicDownloadResult())
            } catch (e: Exception) {
                // A non-2xx status (thrown above), a write error or a cancel during reading all
                // end here.
                progressMap[songId] = -2
                showDownloadFailToast()
                EventBusHelper.post(OP.MusicDownloadResult())
                SDLog.e(getTag(), e)
            } finally {
                try {
                    `is`?.close()
                } catch (e: IOException) {
                    SDLog.e(getTag(), e)
                }
                try {
                    fos?.close()
                } catch (e: IOException) {
                    SDLog.e(getTag(), e)
                }
            }
        }
    }

    fun getDuration(url: String?): Int {
        if (url.isNullOrBlank()) {
            return 0
        }
        // prepare() runs synchronously, so this blocks on the network or disk; the result is
        // milliseconds, or 0 on blank url or failure.
        val player: MediaPlayer? = MediaPlayer()
        var duration: Int = 0
        try {
            player?.let {
                it?.setDataSource(url)
                it?.prepare() // must call prepare first
                duration = it.duration
            }
        } catch (e: Exception) {
            SDLog.i(TAG, e.message)
        }
        try {
            // stop can throw IllegalStateException when prepare never succeeded, so it is guarded;
            // reset and release still run to free the player.
            player?.stop()
        } catch (e: IllegalStateException) {
            SDLog.i(TAG, e.message)
        }
        player?.reset()
        player?.release()
        return duration
    }
}
