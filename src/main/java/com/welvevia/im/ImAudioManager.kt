/*
 * Plays voice-message audio through one shared MediaPlayer and keeps downloaded clips in an audio
 * folder under the app's files directory. playOrDownload is the entry point. It stops any earlier
 * clip and records the new url as currentUrl. It then plays a local or cached file, or downloads
 * the clip and plays it only if currentUrl still matches when the download ends. Playback begins
 * in the prepared listener through resume, which also starts a main-thread loop that reports
 * progress every 12 ms. stop resets the shared state and clears all three callbacks, so callers
 * must register them again for each clip.
 */
package com.welvevia.im

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.FileAsyncHttpResponseHandler
import com.welvevia.controller.MicController
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.base.util.AudioUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.Md5Utils
import com.rennonix.happy.hclibrary.common.SDLog
import cz.msebera.android.httpclient.Header
import java.io.File
import java.util.UUID

object ImAudioManager {

    /**
     * Bound to the main looper, so the progress runnable and its callback run on the UI thread.
     */
    private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }
    private val httpClientLazy = lazy { AsyncHttpClient(false, 80, 443) }
    /**
     * ProgressRunnable is a single object, so removeCallbacks in pause and stop matches every post
     * made by resume and postProgressUpdate.
     */
    private val progressRunnableLazy = lazy {
        ProgressRunnable
    }

    /**
     * Null or empty means idle; download results are compared against it so that stale ones are
     * dropped.
     */
    private var currentUrl: String? = null
    private var player: MediaPlayer? = null
    /**
     * Gets false when playback starts from an existing file and true when it starts after a
     * download.
     */
    private var completionCallback: ((Boolean, Throwable?) -> Unit)? = null
    /**
     * stop invokes it on every stop with its completion flag, and startPlayer passes setup
     * exceptions to it.
     */
    private var errorCallback: ((Boolean, Throwable?) -> Unit)? = null
    private var progressCallback: ((Int) -> Unit)? = null
    /**
     * Set by pause and cleared by resume and stop; PreparedListener reads it to decide whether to
     * auto-start.
     */
    @Volatile private var paused: Boolean = false
    private var looping = false
    /**
     * stop leaves this untouched, but isPlayingAt also needs currentUrl to match, so it stops
     * matching once playback ends.
     */
    private var resumePosition = Int.MIN_VALUE

    fun getCompletionCallback(): ((Boolean, Throwable?) -> Unit)? {
        return completionCallback
    }

    fun setCompletionCallback(completionCallback: ((Boolean, Throwable?) -> Unit)?) {
        this.completionCallback = completionCallback
    }

    fun getAudioDir(context: Context): File {
        return File(context.filesDir, "audio").apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    /**
    在音频目录下生成一个随机的m4a文件路径
     */
    fun createAudioFilePath(context: Context): String {
        // The .m4a suffix is appended to the whole path string, after the random UUID name.
        val dir = getAudioDir(context)
        return File(dir, UUID.randomUUID().toString()).absolutePath + ".m4a"
    }

    /**
    根据url生成一个文件名
     */
    fun fileNameForUrl(key: String): String {
        // For an odd length the middle character goes to the second half; for example, "abcd"
        // splits into "ab" (hash 3105) and "cd" (hash 3169), giving "31053169.m4a".
        val half = key.length / 2
        return "${key.substring(0, half).hashCode()}${key.substring(half).hashCode()}.m4a"
    }

    fun playAudio(context: Context, url: String, md5: String, position: Int, callback: ((Boolean, Throwable?) -> Unit)? = null, looping: Boolean = false) {
        resumePosition = position
        playOrDownload(
                context = context,
                url = url,
                md5 = md5,
                callback = callback,
                looping = looping
        )
    }

    /**
    播放im录音文件
    url 可以是本地的路径，如果isLocalFile为true，doanload将会不执行
     */
    fun playOrDownload(context: Context,
                       url: String,
                       md5: String?,
                       isLocalFile: Boolean = false,
                       callback: ((Boolean, Throwable?) -> Unit)? = null,
                       looping: Boolean = false
    ) {
        // 如果已经再播放中,先停掉
        if (hasCurrentUrl()) {
            // Stopping fires the old errorCallback and clears every callback, including any
            // completionCallback the caller set before this call.
            stop()
        }
        // Recorded before any download starts, so PlayAfterDownload can tell whether this request
        // is still current.
        currentUrl = url

        var download = true

        if (isLocalFile) {
            val file = File(url)
            // Registered early so that stop and startPlayer report to this caller during the
            // checks below.
            errorCallback = callback
            if (!file.exists()) {
                // A missing local file ends the request through stop, which clears currentUrl and
                // reports the failure to the callback.
                stop(false)
                return
            }
            if (!startPlayer(file.absolutePath, looping)) {
                // startPlayer has already passed the exception to the callback.
                errorCallback = null
                stop(false)
                return
            }
            download = false
        } else {
            // Same naming as downloadAudio, so a finished download is found here next time.
            val fileName = fileNameForUrl(url)
            val file = File(getAudioDir(context), fileName)
            if (file.exists()) {
                if (!startPlayer(file.absolutePath, looping)) {
                    file.delete()
                    // Deleting the unplayable cached copy lets the download below fetch a fresh
                    // one, keeping the registered callbacks and the stored position.
                    player?.release()
                    player = null
                } else {
                    download = false
                }
            }
        }

        // An empty md5 makes downloadAudio skip verification.
        if (download) {
            downloadAudio(
                    context = context,
                    url = url,
                    md5 = md5 ?: "",
                    callback = PlayAfterDownload(looping)::onDownloaded
            )
        }

        if (!download) {
            // Reaches completionCallback only when playback began without a download.
            completionCallback?.invoke(false, null)
        }

        // Assigned last; later player errors, completion and stop report to this callback.
        errorCallback = callback
    }

    class PlayAfterDownload(private val looping: Boolean) {

        /**
         * Receives the requested url and either the verified file or null.
         */
        fun onDownloaded(url: String, file: File?) {
            // 可能播放的不是当前音频,丢弃掉文件
            if (TextUtils.equals(ImAudioManager.currentUrl, url)) {
                if (file != null) {
                    startPlayer(file.absolutePath, looping)
                    // The true flag tells completionCallback that a download came before playback.
                    completionCallback?.invoke(true, null)
                } else {
                    ToastUtils.showToast("音频文件下载失败,无法播放")
                    stop(false)
                }
            }
        }
    }

    /**
    下载音频到本地
    md5 非空校验
     */
    fun downloadAudio(context: Context, url: String, md5: String, callback: ((String, File?) -> Unit)?) {
        SDLog.i("ImAudioManager", "url:" + url)
        val fileName = fileNameForUrl(url)
        val file = File(getAudioDir(context), fileName)
        // A cached file is returned as-is, without an md5 check.
        if (file.exists()) {
            callback?.invoke(url, file)
            SDLog.i("ImAudioManager", "file is exists")
            return
        }
        // 防止临时文件覆盖
        val tempFile = File(file.absolutePath + "-" + System.currentTimeMillis() + ".tmp")
        getHttpClient().get(url, object : FileAsyncHttpResponseHandler(tempFile) {

            override fun onSuccess(statusCode: Int, headers: Array<Header>?, newFile: File?) {
                // 做一次md5校验
                val fmd5 = Md5Utils.getFileMd5(tempFile)
                // The hash is compared case-insensitively and rejected only when an expected md5
                // was given.
                if (!TextUtils.isEmpty(md5) && !md5.equals(fmd5, ignoreCase = true)) { // 空拿不到md5的情况,只尝试播放
                    callback?.invoke(url, null)
                    SDLog.i("ImAudioManager", "file is null")
                    tempFile.delete()
                    return
                }
                // Moving the file to its cache name makes later requests hit the exists branch.
                tempFile.renameTo(file)
                callback?.invoke(url, file)
                SDLog.i("ImAudioManager", "file is $file")
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, throwable: Throwable?, file: File?) {
                SDLog.i("ImAudioManager", "file is null，statusCode=" + statusCode + ",url:" + url)
                SDLog.i("ImAudioManager", "throwable message=" + throwable?.message)
                throwable?.printStackTrace()
                // The null file makes PlayAfterDownload show its toast and stop.
                tempFile.delete()
                callback?.invoke(url, null)
            }
        })
    }

    /**
    创建新的MediaPlayer并异步准备播放，设置数据源失败时返回false
     */
    private fun startPlayer(url: String, looping: Boolean): Boolean {
        val player = MediaPlayer()
        // Stored before setDataSource, so stop and playOrDownload can release it even when setup
        // throws.
        this.player = player
        // 设置播放音频的类型
        player.setAudioStreamType(AudioManager.STREAM_MUSIC)
        // 设置是否循环播放
        player.isLooping = looping
        // Both listeners keep no per-player state, apart from the looping flag captured by
        // CompletionListener.
        player.setOnErrorListener(ErrorListener)
        player.setOnCompletionListener(CompletionListener(looping))
        try {
            // 初始化播放器
            player.setDataSource(url)
            // 异步准备
            player.prepareAsync()
            // 设置监听器
            player.setOnPreparedListener(PreparedListener)
            // Audio focus is requested right after async preparation begins, and looping is
            // recorded only when setup succeeds.
            AudioUtils.requestFocusWithRetry()
            this.looping = looping
        } catch (ex: Exception) {
            SDLog.e("ImAudioManager", "ex", ex)
            errorCallback?.invoke(false, ex)
            // The caller decides whether to stop or to fall back to a fresh download.
            return false
        }
        return true
    }

    private object ErrorListener : MediaPlayer.OnErrorListener {
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            stop(false)
            // Returning true marks the error as handled, so MediaPlayer does not call the
            // completion listener afterwards.
            return true
        }
    }

    private class CompletionListener(private val looping: Boolean) : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer?) {
            // A looping player restarts by itself, so the session stays open; otherwise stop(true)
            // reports a normal finish.
            if (!looping) {
                stop(true)
            }
        }
    }

    private object PreparedListener : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer?) {
            // Playback only starts once preparation finishes and no pause came meanwhile, going
            // through resume so progress polling starts too.
            if (!paused) {
                resume()
            }
        }
    }

    private object ProgressRunnable:Runnable{
        override fun run() {
            // Reposts itself through postProgressUpdate until pause or stop removes it.
            postProgressUpdate()
        }
    }

    private fun postProgressUpdate() {
        // The next tick is scheduled before the callback runs, so the 12 ms loop keeps going on
        // its own.
        getHandler().postDelayed(getProgressRunnable(), 12)
        progressCallback?.invoke(getCurrentPosition())
    }

    fun resume() {
        // With no current clip there is no player to start, so no polling is begun.
        if (TextUtils.isEmpty(currentUrl)) {
            LogUtil2.logInfo("currentPlayUrl isEmpty")
            return
        }
        paused = false
        player?.start()
        getHandler().postDelayed(getProgressRunnable(), 12)
        MicController.instance.lockRoomAudioPermission()
    }

    fun pause() {
        // Set before pausing, so a preparation still in progress will not auto-start playback.
        paused = true
        player?.pause()
        getHandler().removeCallbacks(getProgressRunnable())
    }

    fun stop(completion: Boolean = false) {
        SDLog.e("ImAudioManager", "stop im play")
        looping = false
        paused = false
        currentUrl = null
        player?.let {
            try {
                it.stop()
                it.release()
                player = null
            } catch (ex: Exception) {
                SDLog.e("ImAudioManager", "Exception : ", ex)
            }
        }
        // Called before the callbacks are cleared, so the caller registered for this clip hears
        // the end; completion is true only from natural completion.
        errorCallback?.invoke(completion, null)
        getHandler().removeCallbacks(getProgressRunnable())
        errorCallback = null
        progressCallback = null
        completionCallback = null
    }

    fun isPaused(): Boolean {
        return paused
    }

    fun hasCurrentUrl(): Boolean {
        return !TextUtils.isEmpty(currentUrl)
    }

    fun isCurrentUrl(url: String?): Boolean {
        // A null url never matches, even while currentUrl is null.
        return url != null && TextUtils.equals(url, currentUrl)
    }

    fun isPlayingAt(url: String?, position: Int):Boolean{
        return url != null && TextUtils.equals(url, currentUrl) && position == resumePosition
    }

    fun getCurrentPosition():Int{
       // Reading currentPosition can throw in some player states; zero is returned then.
       return try{
           player?.currentPosition ?: 0
        }catch (ex: Exception){
           SDLog.d("ImAudioManager", "ex",ex)
           return 0
       }
    }

    fun getDuration():Int {
        return player?.duration ?: 0
    }

    fun setErrorCallback(errorCallback: ((Boolean, Throwable?) -> Unit)?) {
        this.errorCallback = errorCallback
    }

    fun setProgressCallback(progressCallback: ((Int) -> Unit)?) {
        this.progressCallback = progressCallback
    }

    fun getPlayer(): MediaPlayer? {
        return player
    }

    private fun getHttpClient(): AsyncHttpClient = httpClientLazy.value

    private fun getHandler(): Handler = handlerLazy.value

    private fun getProgressRunnable(): Runnable = progressRunnableLazy.value
}
