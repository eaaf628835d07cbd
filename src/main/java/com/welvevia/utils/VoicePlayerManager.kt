/*
 * Plays one background track or one voice clip at a time through a single MediaPlayer. playBgm and
 * playVoice resolve a URL and return early if the same musicId or voiceId is already current.
 * Otherwise initMediaPlayer runs stop() and creates a fresh player, and playUrl then plays the
 * file cached under filesDir/audio or downloads it there first. playLocalFile and playFile prepare
 * asynchronously and start looping unless paused is set by then. mediaPlayer, musicId, voiceInfo,
 * paused, callback and downloader are shared state, and stop() resets all of them, so it is the
 * common cleanup path.
 */
package com.welvevia.utils

import com.rennonix.happy.hclibrary.common.AppHelper

import android.media.MediaPlayer
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.MicController
import com.welvevia.controller.StatController
import com.welvevia.controller.VoiceCardController
import com.welvevia.download.FileDownloader
import com.welvevia.im.ImAudioManager
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.util.AudioUtils
import com.rennonix.happy.hclibrary.base.view.tagWithException
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.io.File

object VoicePlayerManager {

    /** Callers reach the object as VoicePlayerManager.instance too. */
    val instance: VoicePlayerManager
        get() = this

    /** Same as stop() (the host page paused). */
    fun stop2() = stop()

    /**
     * Id of the current background track, used as the duplicate guard by playBgm and playFile;
     * stop() resets it to 0.
     */
    var musicId: Long = 0

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set by playVoice and cleared by stop(); pause and resume act only when the caller's voiceId
     * matches this one.
     */
    var voiceInfo: UuCommon.UU_VoiceInfo? = null
        private set
    /**
     * Read inside the prepared listeners: when true at prepare time the player is prepared but not
     * started.
     */
    @Volatile private var paused: Boolean = false
    /**
     * Handle of the in-flight download; it is cancelled before a new download or by stop(), and
     * set to null when the result arrives.
     */
    private var downloader: com.loopj.android.http.RequestHandle? = null
    private var callback: VoicePlayListener? = null
    /**
     * Any exception is reported as onError(-1) followed by onStop, and then stop() tears down the
     * partial player.
     */
    fun playBgm(info: UuVoiceCard.UU_GuideMusicInfo, listener: VoicePlayListener?) {
        try {
            // A repeat request for the same track leaves playback running and calls nothing on the
            // listener.
            if (musicId == info.baseInfo.musicId.toLong()) {
                SDLog.i(TAG, "musicId:" + info.baseInfo.musicId + " , is playing, return !")
                return
            }

            SDLog.i(TAG, "playBgm using musicInfo musicInfo:" + info.baseInfo.resUrl + ",musicId:" + info.baseInfo.musicId)
            initMediaPlayer()

            // Assigned after initMediaPlayer, because its stop() call resets musicId to 0.
            musicId = info.baseInfo.musicId.toLong()

            callback = listener
            // parseMusicUrl returns null for bad or empty JSON, and playUrl reports that as
            // onError(-2).
            playUrl(parseMusicUrl(info.baseInfo.resUrl), listener)
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onError(-1)
            listener?.onStop()
            stop()
        }

    }

    /**
     * The URL is chosen in order userVoiceUrl, then userRawVoiceUrl, else "", and is resolved
     * outside the try so the catch block can report it.
     */
    fun playVoice(info: UuCommon.UU_VoiceInfo, listener: VoicePlayListener?) {
        val audioUrl = if (!TextUtils.isEmpty(info.userVoiceUrl)) {
            resolveUrl(info.userVoiceUrl)
        } else if (!TextUtils.isEmpty(info.userRawVoiceUrl)) {
            resolveUrl(info.userRawVoiceUrl)
        } else {
            ""
        }

        try {
            val cur = voiceInfo
            if (cur != null && cur.voiceId == info.voiceId) {
                SDLog.i(TAG, "voiceID:" + info.voiceId + " , is playing, return !")
                return
            }

            SDLog.i(TAG, "playBgm using voiceInfo,  voiceInfo.userVoiceUrl:" + info.userVoiceUrl + ",voiceID:" + info.voiceId)
            initMediaPlayer()

            // Set after initMediaPlayer, since stop() clears voiceInfo.
            voiceInfo = info
            callback = listener
            playUrl(audioUrl, listener)

            // The download and prepare steps finish later through callbacks, so the read is
            // submitted whether or not playback later succeeds.
            VoiceCardController.getInstance().submitReadVoice(info.voiceId, info.pubUid) { }
        } catch (e: Exception) {
            // resolveUrl can return null, hence the fallback to "".
            StatController.getInstance().reportPlayVoiceError(info.voiceId, audioUrl ?: "", -1)
            e.printStackTrace()
            listener?.onError(-1)
            listener?.onStop()
            stop()
        }

    }

    /**
     * Position in milliseconds, or 0 when no player exists.
     */
    fun getCurrentPosition(): Int {
        return mediaPlayer?.currentPosition ?: 0
    }

    // Plays from the local audio cache, downloading the file first when it is not cached yet.
    private fun playUrl(url: String?, listener: VoicePlayListener?) {
        SDLog.i(TAG, "playBgm using url,  url:$url")



        // A null or empty URL ends here: the voiceId (or 0 for background music) is reported, and
        // stop() clears the state set by the caller.
        if (TextUtils.isEmpty(url)) {
            SDLog.w(TAG, "file url is empty !")
            listener?.onError(-2)
            StatController.getInstance().reportPlayVoiceError(voiceInfo?.voiceId?: 0, "", -1)
            stop()
        } else {

            val filePath = AppHelper.getContext().filesDir
            val audioPath = File(filePath, "audio")
            if (!audioPath.exists()) {
                audioPath.mkdirs()
            }

            // The cache file name comes from the URL, so a later request for the same URL finds
            // the file and skips the download.
            val fileName = ImAudioManager.fileNameForUrl(url!!)

            val cacheFile = File(audioPath, fileName)
            SDLog.i(TAG, "cacheFile:" + cacheFile.absolutePath)
            if (cacheFile.exists()) {
                SDLog.i(TAG, "file exists ! file size: " + cacheFile.length() / 1024 + "KB")

                playLocalFile(url, cacheFile, listener)

            } else {
                SDLog.i(TAG, "file not exists , start download !")

                if (listener != null) {
                    listener.onDownloadStart()
                }

                // An earlier download is cancelled so only one handle is held at a time.
                downloader?.cancel(true)
                downloader = FileDownloader.getOrCreate(AppHelper.getContext())?.download(url, cacheFile.absolutePath,
                        object : FileDownloader.DownloadCallback() {
                            override fun onResult(code: Int, f: File?) {
                                downloader = null
                                SDLog.i(TAG, "download completed! code:$code, file size:" + (if(f != null) f.length() else 0L) / 1024 + " KB ")
                                // Success needs code 0 and an existing file; any other result
                                // passes its code to both the statistics report and the listener.
                                if (code == 0 && f != null && f.exists()) {
                                    playLocalFile(url, f, listener)
                                } else {
                                    SDLog.i(TAG, "onPlayError()")
                                    StatController.getInstance().reportPlayVoiceError(voiceInfo?.voiceId?: 0, url, code)
                                    listener?.onError(code)
                                    stop()
                                }
                            }
                        })

            }
        }
    }

    /**
     * Plays a local path and stores the caller's id in musicId. A missing file gives onError(-2)
     * without touching current playback, and exceptions give onError(-2) without calling stop().
     */
    fun playFile(path: String, id: Long, listener: VoicePlayListener?) {

        try {
            val file = File(path)

            if (!file.exists()) {
                listener?.onError(-2)
                return
            }

            if (musicId == id) {
                SDLog.i(TAG, "musicId:$id , is playing, return !")
                return
            }

            initMediaPlayer()

            musicId = id

            SDLog.i(TAG, "playBgmFile file ! $path")
            paused = false

            callback = listener

            // With looping on, the track repeats until stop(), so the empty completion listener is
            // never needed.
            mediaPlayer?.isLooping = true
            mediaPlayer?.setDataSource(file.absolutePath)

            // Listeners are set before prepareAsync so the prepared and error events are not
            // missed.
            mediaPlayer?.setOnPreparedListener {
                SDLog.i(TAG, "OnPrepared()")
                if (!isPaused()) {
                    SDLog.i(TAG, "mediaPlayer?.start()")
                    mediaPlayer?.start()
                   // The room audio lock is taken only when playback actually starts.
                   MicController.getInstance().lockRoomAudioPermission()
                }

                listener?.onPrepared()
                AudioUtils.requestFocusWithRetry()
            }

            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mediaPlayer?.setOnErrorListener { mp, what, extra ->
                SDLog.i(TAG, "what:$what,extra:$extra")
                listener?.onError(-2)
                stop()
                true
            }

            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnCompletionListener {
            }


        } catch (e: Exception) {
            SDLog.e(TAG, "playBgm Exception")
            tagWithException(TAG, e)
            listener?.onError(-2)
        }
    }

    /**
     * Expects a fresh player from initMediaPlayer, as created by playBgm and playVoice. Unlike
     * playFile, its error listener also reports the URL to the statistics controller.
     */
    private fun playLocalFile(url: String, f: File, listener: VoicePlayListener?) {

        try {
            SDLog.i(TAG, "playBgm using cache file ! ")
            paused = false

            callback = listener

            mediaPlayer?.isLooping = true
            mediaPlayer?.setDataSource(f.absolutePath)

            mediaPlayer?.setOnPreparedListener {
                SDLog.i(TAG, "OnPrepared()")
                if (!isPaused()) {
                    SDLog.i(TAG, "mediaPlayer?.start()")
                    mediaPlayer?.start()

                    MicController.getInstance().lockRoomAudioPermission()
                }

                listener?.onPrepared()
                AudioUtils.requestFocusWithRetry()
            }

            mediaPlayer?.setOnErrorListener { mp, what, extra ->
                SDLog.i(TAG, "what:$what,extra:$extra")
                listener?.onError(-2)

                StatController.getInstance().reportPlayVoiceError(voiceInfo?.voiceId?: 0, url, -1)

                stop()
                true
            }

            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnCompletionListener {
            }


        } catch (e: Exception) {
            SDLog.e(TAG, "playBgm Exception")
            tagWithException(TAG, e)
            listener?.onError(-2)
        }

    }

    /**
     * stop() releases any previous player and resets all shared state, including callback and a
     * pending download.
     */
    private fun initMediaPlayer() {
        SDLog.i(TAG, "initMediaPlayer()")
        stop()
        mediaPlayer = MediaPlayer()
    }

    // Reads the "music" entry of the JSON resource map and makes it an absolute URL.
    fun parseMusicUrl(json: String?): String? {
        if (TextUtils.isEmpty(json)) {
            return null
        }

        return try {
            // The TypeToken keeps the generic HashMap<String, String> type for Gson at runtime.
            val typeOfHashMap = object : TypeToken<HashMap<String, String>>() {

            }.type
            // JSON that is not an object throws here and the catch returns null; for example
            // {"music":"a/b.mp3"} yields the base URL followed by a/b.mp3.
            val map = Gson().fromJson<Any>(json, typeOfHashMap) as HashMap<String, String>
            val url = map["music"]

            if (TextUtils.isEmpty(url)) {
                return null
            }

            // The prefix test matches both http and https URLs.
            if (!url!!.startsWith("http")) {
                AppConfigManager.getBaseUrlWithSlash() + url
            } else url

        } catch (e: Exception) {
            null
        }

    }

    // Relative paths get the configured host prefix.
    private fun resolveUrl(url: String?): String? {
        // "v/1.aac" becomes the base URL plus "v/1.aac", a value starting with http is returned
        // unchanged, and null or "" gives null.
        var audioUrl: String? = url
        if (TextUtils.isEmpty(url)) {
            audioUrl = null
        } else if (!url!!.startsWith("http")) {
            audioUrl = AppConfigManager.getBaseUrlWithSlash() + url
        }

        return audioUrl
    }

    fun stop() {
        SDLog.i(TAG, "stop(), voiceId:" + (if (voiceInfo != null) voiceInfo?.voiceId else null))

        // stop() is called only while playing, while release() is valid in any player state.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }

        mediaPlayer?.release()
        mediaPlayer = null
        // The listener is dropped without being notified.
        callback = null

        voiceInfo = null
        musicId = 0
        paused = false

        downloader?.cancel(true)
        downloader = null
    }

    /**
     * Returns the paused position in milliseconds. It returns 0 when the voice does not match or
     * is not playing, and also when playback is paused at position 0.
     */
    fun pause(info: UuCommon.UU_VoiceInfo?) : Int {
        SDLog.i(TAG, "pause(), voiceID:" + (if (info != null) info.voiceId else null))
        if (mediaPlayer != null && voiceInfo != null && voiceInfo!!.voiceId == info?.voiceId) {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                voiceInfo = info
                paused = true
                mediaPlayer?.pause()
                return mediaPlayer?.currentPosition ?: 0
            }
        }
        return 0
    }

    /**
     * Restarts only when the voice matches the current one and the player is not playing, and
     * clears paused first.
     */
    fun resume(info: UuCommon.UU_VoiceInfo?) {
        SDLog.i(TAG, "resume(), voiceID:" + (if (info != null) info.voiceId else null))
        if (mediaPlayer != null && voiceInfo != null && voiceInfo!!.voiceId == info?.voiceId) {
            if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
                paused = false
                voiceInfo = info
                mediaPlayer?.start()
            }
        }
    }

    /**
     * True before the first play and after each stop(); initMediaPlayer makes it false.
     */
    fun isStopped(): Boolean {
        return mediaPlayer == null
    }

    fun isPaused(): Boolean {
        return paused
    }
}

/**
 * File-private log tag shared by every log call in this object.
 */
private const val TAG = "BgmPlayUtil"
