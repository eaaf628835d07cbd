/*
 * Wraps one shared ExoPlayer that plays video into a PlayerView and voice clips by URL, loading
 * media through a data-source factory that caches downloads on disk when a cache directory exists.
 * Each play method stops or resets the previous playback, loads a ProgressiveMediaSource, starts
 * playback and attaches an AnalyticsListener that reports success or failure to the caller's
 * callback and then removes itself. The analyticsListener field holds the listener the wrapper
 * currently owns, so the next play or stop call can detach it. currentUrl, preUrl and
 * savedProgress together let a stopped URL resume at its old position. Card voice playback (play
 * type 1) is gated by a direct-bus question and an audio-occupied check, made once right away and
 * again after a delay.
 */
package com.welvevia.media.player

import android.net.Uri
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.welvevia.AppInitializer
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MicController
import com.welvevia.controller.StatController
import com.welvevia.im.ImAudioManager
import com.welvevia.op.OP
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.AudioUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.ValueHolder
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.io.File

/**
 * isUserCache chooses, in playUrl only, between the shared caching factory and a fresh uncached
 * one; the video play methods always use the shared factory.
 */
class ExoPlayerWrapper constructor(private var isUserCache: Boolean = true)  {
    companion object {
        /**
         * Built when the companion is initialized, so the player and disk cache exist before first
         * use; instance, get() and getDefaultInstance() all return this one object.
         */
        private val defaultInstance: ExoPlayerWrapper = ExoPlayerWrapper()
        val instance: ExoPlayerWrapper get() = defaultInstance

        /** The shared player (same as [instance]). */
        fun get(): ExoPlayerWrapper = defaultInstance

        /** The shared player (same as [instance]). */
        @JvmStatic
        fun getDefaultInstance(): ExoPlayerWrapper = defaultInstance
    }
    /** The direct-bus question whether a card voice may play now (a screen answers by filling it). */
    class CanPlayCardVoiceHolder : ValueHolder<Boolean>()

    /** Whether a card voice may play now; unanswered means it may. */
    private fun canPlayCardVoice(): Boolean = DirectBusUtil.postForResult(CanPlayCardVoiceHolder()) ?: true

    var currentIndex = 0
        private set
    private var analyticsListener: AnalyticsListener? = null
    var voiceInfo: UuCommon.UU_VoiceInfo? = null
    /**
     * Position in ms that saveProgress captured for preUrl; resumeIfSameUrl seeks back to it.
     */
    private var savedProgress: Long = 0
    val playerType = 1
    var logTag = "ExoPlayerOperation"
        private set
    /**
     * Hash of the view last passed to playVideoAndBind, or -1 until then; stopPlayback stops a
     * non-card playback only for a view whose hash matches.
     */
    private var playerViewHash = -1
    /**
     * The URL that was current at the last stopAll made while currentUrl was non-empty.
     */
    private var preUrl = ""


    /**
     * Assigned in init below. Kotlin runs initializers in declaration order, so trackSelector
     * above is already built when init reads it.
     */
    private var player: SimpleExoPlayer
    private val trackSelectionFactory = com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory()


    private val trackSelector: TrackSelector = DefaultTrackSelector(
        MainApplication.getApplication().applicationContext, trackSelectionFactory)

    init {
        // Buffers at least 15 s and at most 30 s of media, and needs only 1 s buffered to start
        // playback or to restart after a rebuffer.
        var loadControl = DefaultLoadControl.Builder().setBufferDurationsMs(15000, 30000, 1000, 1000).createDefaultLoadControl()
        player = SimpleExoPlayer.Builder(MainApplication.getApplication().applicationContext)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()

    }


    /**
     * Runs once at construction, after init has built the player. With a cache directory it
     * returns a CacheDataSource factory over an LRU cache in an audio subfolder, which goes to
     * HTTP only on a cache miss; without one it returns the HTTP factory directly.
     */
    private var dataSourceFactory: DataSource.Factory? = run {
        // The user agent is the app name, connect and read timeouts are 15000 ms each, and
        // redirects across protocols (for example http to https) are followed.
        val upstreamDataSource = DefaultHttpDataSourceFactory(AppHelper.getContext().getString(R.string.app_name), 15000, 15000, true)

        var cacheDirectory = AppHelper.getCacheDirectory()
        if (null != cacheDirectory) {
            val cacheDir = cacheDirectory.absolutePath + File.separator + "audio"
            var downloadContentDirectory = File(cacheDir)
            if (!downloadContentDirectory.exists()) {
                SDLog.d(logTag, "path:" + downloadContentDirectory)
                downloadContentDirectory.mkdirs()
            }

            SDLog.d(logTag, "PlayerWrapper()  cache file:" + downloadContentDirectory.absolutePath)
            val databaseProvider = com.google.android.exoplayer2.database.ExoDatabaseProvider(MainApplication.getApplication().applicationContext)
            // 512 * 1024 * 1024 = 536,870,912 bytes, which still fits in an Int before toLong; the
            // evictor drops the least recently used entries once the cache grows past it.
            val downloadCache = SimpleCache(downloadContentDirectory, LeastRecentlyUsedCacheEvictor((512 * 1024 * 1024).toLong()), databaseProvider)
            CacheDataSource.Factory().setCache(downloadCache).setUpstreamDataSourceFactory(upstreamDataSource)
        } else {
            upstreamDataSource
        }
    }

    /**
     * Plays a video URL into the view with the caller's repeat mode. It reports true once the
     * player reaches READY while set to play, and false on an error or on any other state change
     * that comes first, such as a pause, IDLE or ENDED.
     */
    fun playVideoWithMode(view: PlayerView, url: String, videoMode: Int, playEnded: ((Boolean) -> Unit)?) {
        // stopAll saves the old URL's position and detaches the previous wrapper listener before
        // the new media replaces it.
        stopAll()
        // Setting null first makes the view detach and reattach even when it already shows this
        // player.
        view.setPlayer(null)
        view.setPlayer(player)

        val mediaItem = MediaItem.fromUri(url.addHost())
        LogUtil2.logInfo("playVideo $url ${view.getWidth()}  ${view.getHeight()}")
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory!!)
            .createMediaSource(mediaItem)
        player.setMediaSource(mediaSource)
        player.prepare()

        val pAnalyticsListener = object : AnalyticsListener {
            override fun onPlayerError(eventTime: EventTime, error: ExoPlaybackException) {
                super.onPlayerError(eventTime, error)
                currentUrl = ""
                SDLog.i(logTag, "eventTime:" + eventTime + ",error:" + error)
                removeListener(this)
                playEnded?.invoke(false)
            }

            override fun onPlayerStateChanged(
                eventTime: EventTime,
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                super.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
                // BUFFERING while set to play only records the URL. The callback waits for READY,
                // so it runs at most once per listener.
                if ((playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING) && playWhenReady) {
                    currentUrl = url
                    if (playbackState == Player.STATE_READY) {
                        removeListener(this)
                        playEnded?.invoke(true)
                    }
                } else {
                    SDLog.i(logTag, "error play flutter video")
                    currentUrl = ""
                    // Drops the stored wrapper listener, which is this one unless a later call
                    // replaced it, so the next play call does not try to remove it again.
                    clearListener()
                    removeListener(this)
                    playEnded?.invoke(false)
                }
            }
        }
        analyticsListener = pAnalyticsListener
        player.addAnalyticsListener(pAnalyticsListener)
        startPlayer()
        player.setRepeatMode(videoMode)
    }

    /**
     * Like playVideoWithMode, but it locks room audio first, posts the view's hash on the event
     * bus, loops with repeat mode 1 and binds the view for stopPlayback. States other than READY
     * while playing are ignored, so only READY or an error ends this listener.
     */
    fun playVideoAndBind(view: PlayerView, url: String, playEnded: ((Boolean) -> Unit)?) {
        // 播放警惕禁止语音
        MicController.instance.lockRoomAudioPermission()
        stopAll()
        EventBusHelper.post(OP.HashCodeHolder(view.hashCode()))
        view.setPlayer(player)

        val mediaItem = MediaItem.fromUri(url.addHost())
        LogUtil2.logInfo("playVideo $url ${view.getWidth()}  ${view.getHeight()}")
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory!!)
            .createMediaSource(mediaItem)
        player.setMediaSource(mediaSource)
        player.prepare()

        val pAnalyticsListener = object : AnalyticsListener {
            override fun onPlayerError(eventTime: EventTime, error: ExoPlaybackException) {
                super.onPlayerError(eventTime, error)
                currentUrl = ""
                SDLog.i(logTag, "eventTime:" + eventTime + ",error:" + error)

                SDLog.i(logTag, "error voiced url:${voiceInfo?.userVoiceUrl?.addHost()},error voice ID:${voiceInfo?.voiceId}")
                // The ExoPlaybackException type is sent as the only value of this analytics event.
                AnalyticsReporter.trackClickWithData("slog_play_load_error", longArrayOf(error.type.toLong()))
                removeListener(this)
                playEnded?.invoke(false)
            }

            override fun onPlayerStateChanged(
                eventTime: EventTime,
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                super.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
                if ((playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING) && playWhenReady) {
                    currentUrl = url
                    if (playbackState == Player.STATE_READY) {
                        removeListener(this)
                        playEnded?.invoke(true)
                    }
                }
            }
        }
        analyticsListener = pAnalyticsListener
        player.addAnalyticsListener(pAnalyticsListener)
        startPlayer()
        player.setRepeatMode(1)
        bindPlayerView(view)
    }

    /**
     * Same flow as playVideoWithMode with repeat mode 1, but it calls player.stop() instead of
     * stopAll. No progress is saved, and currentUrl keeps its old value until the new listener
     * changes it.
     */
    fun playListenVideo(view: PlayerView, url: String, playEnded: ((Boolean) -> Unit)?) {
        player.stop()
        view.setPlayer(null)
        view.setPlayer(player)

        val mediaItem = MediaItem.fromUri(url.addHost())
        LogUtil2.logInfo("playVideo $url ${view.getWidth()}  ${view.getHeight()}")
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory!!)
            .createMediaSource(mediaItem)
        player.setMediaSource(mediaSource)
        player.prepare()

        val pAnalyticsListener = object : AnalyticsListener {
            override fun onPlayerError(eventTime: EventTime, error: ExoPlaybackException) {
                super.onPlayerError(eventTime, error)
                currentUrl = ""
                SDLog.i(logTag, "eventTime:" + eventTime + ",error:" + error)

                SDLog.i(logTag, "error voiced url:${voiceInfo?.userVoiceUrl?.addHost()},error voice ID:${voiceInfo?.voiceId}")
                removeListener(this)
                playEnded?.invoke(false)
            }

            override fun onPlayerStateChanged(
                eventTime: EventTime,
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                super.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
                if ((playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING) && playWhenReady) {
                    currentUrl = url
                    if (playbackState == Player.STATE_READY) {
                        removeListener(this)
                        playEnded?.invoke(true)
                    }
                } else {
                    SDLog.i(logTag, "error play listen video")
                    currentUrl = ""
                    clearListener()
                    removeListener(this)
                    playEnded?.invoke(false)
                }
            }
        }
        analyticsListener = pAnalyticsListener
        player.addAnalyticsListener(pAnalyticsListener)
        startPlayer()
        player.setRepeatMode(1)
    }

    fun startPlayer() {
        player.setPlayWhenReady(true)
    }

    /**
     * Same as startPlayer, but it first takes the room audio lock as the play methods do.
     */
    fun startPlayerWithLock() {
        MicController.instance.lockRoomAudioPermission()
        player.setPlayWhenReady(true)
    }

    /**
     * 播放语音信息
     * @param voiceInfo 语音信息详情
     * @param playMode 重复模式（默认 1）
     * @param playType 播放类型（1:卡片语音）
     * @param callback 回调结果，true:播放成功; false:播放失败
     */
    fun playVoiceInfo(voiceInfo: UuCommon.UU_VoiceInfo?,
                      repeatMode: Int,
                      playMode: Int? = 1,
                      playType: Int? = 0,
                      callback: ((Boolean) -> Unit)?) {
        SDLog.d(logTag, "---------play voiceInfo")
        MicController.instance.lockRoomAudioPermission()
        // playMode, not repeatMode, becomes the player's repeat mode; null falls back to 1.
        player.repeatMode = playMode ?: 1
        // IM audio that is playing and not already paused gets paused and announced, so the two
        // players do not sound together.
        if (ImAudioManager.getPlayer()?.isPlaying == true && !ImAudioManager.isPaused()) {
            ImAudioManager.pause()
            EventBusHelper.post(OP.ImAudioPauseEvent())
        }
        // voiceInfo is stored on the main thread even when it has no URL. In that case the block
        // returns without playing, and the callback is never called.
        onMainThread {
            this@ExoPlayerWrapper.voiceInfo = voiceInfo
            val voiceUrl = voiceInfo?.userVoiceUrl?.addHost() ?: return@onMainThread
            SDLog.i(logTag, "----voiceInfo: play $voiceUrl")
            // retry is true, so one failed load is tried once more with a timestamp query
            // appended.
            playUrl(voiceUrl, true, playMode ?: 1, playType, callback)
        }
    }

    private fun bindPlayerView(view: PlayerView) {
        playerViewHash = view.hashCode()
    }

    /**
     * Compares hash codes only, so two views with equal hashes count as the same view.
     */
    private fun isPlayerViewBound(view: PlayerView): Boolean {
        return view.hashCode() == playerViewHash
    }

    /**
     * Voice-card stops always stop playback. Other stops happen only for the view bound by
     * playVideoAndBind, so a screen cannot stop playback it did not start there.
     */
    fun stopPlayback(view: PlayerView, from: String? = null, isVoiceCard: Boolean = false) {
        if (isVoiceCard) {
            stopAll()
            SDLog.d(logTag, "stop voiceCard, Opr_msg:$from")
        } else {
            val canStop = isPlayerViewBound(view)
            if (canStop) stopAll()
            SDLog.d(logTag, "stop exoplayer:$canStop, Opr_msg:$from")
        }
    }

    fun isPlaying(): Boolean {
        SDLog.d(logTag, "player.playbackState:${player.getPlaybackState()},player.playWhenReady:${player.getPlayWhenReady()}")
        // Counts BUFFERING as playing when play is requested, which matches the listeners' success
        // test; a paused player reports false even when READY.
        return if ((player.getPlaybackState() == Player.STATE_READY || player.getPlaybackState() == Player.STATE_BUFFERING) && player.getPlayWhenReady()) {
            SDLog.d(logTag, "isPlaying true")
            true
        } else {
            SDLog.d(logTag, "isPlaying false")
            false
        }
    }

    fun getVoiceId(): Long {
        // Returns 0 when playback is paused or no voice is stored, so callers can read 0 as "no
        // voice playing".
        return if (player.getPlayWhenReady()) {
            voiceInfo?.voiceId ?: 0L
        } else {
            0L
        }
    }

    fun getCurrentPosition(): Long = player.getCurrentPosition()

    /**
     * Resumes the stored voice when the same voice id is asked for and the player still has media
     * loaded (not IDLE); otherwise it starts the voice afresh through playVoiceInfo. When both
     * voiceInfo values are null, their ids compare equal, so that case also resumes.
     */
    fun autoPauseResume(voiceInfo: UuCommon.UU_VoiceInfo?,
                        audioPlayType: Int?,
                        playCallback: ((Boolean) -> Unit)?) {
        SDLog.i(logTag, "ExoPlayerOperation autoPauseResume CanPlayCardVoice")
        MicController.instance.lockRoomAudioPermission()
        // A card voice (type 1) that the screen refuses, or that finds audio taken, is paused and
        // nothing else runs, so playCallback is not called.
        if (audioPlayType == 1 && (!canPlayCardVoice() || AppInitializer.instance().isAudioOccupied())) {
            // 此处不进行播放操作
            pausePlayer()
        } else {
            // The same check runs again after the delay and pauses a card voice that became
            // blocked after playback started; its result is not reported.
            Task.create().schedule(1000, object : Task.Action {
                override fun exec(): Task.Result? {
                    SDLog.i(logTag, "ExoPlayerOperation autoPauseResume Task CanPlayCardVoice")
                    if (audioPlayType == 1 && (!canPlayCardVoice() || AppInitializer.instance().isAudioOccupied())) {
                        pausePlayer()
                    }
                    return null
                }
            })

            SDLog.i(logTag, "player.playbackState${player.getPlaybackState()}")
            if (voiceInfo?.voiceId == this.voiceInfo?.voiceId && player.getPlaybackState() != Player.STATE_IDLE) {
                SDLog.i(logTag, "player.playbackState != Player.STATE_IDLE")
                // The previous wrapper listener is detached first so it cannot report on the
                // resumed playback.
                analyticsListener?.let {
                    player.removeAnalyticsListener(it)
                    analyticsListener = null
                }
                val eventListener = object : AnalyticsListener {
                    override fun onPlayerError(eventTime: EventTime, error: ExoPlaybackException) {
                        super.onPlayerError(eventTime, error)
                        SDLog.i(logTag, "eventTime:" + eventTime + ",error:" + error)

                        SDLog.i(logTag, "error voiced url:${this@ExoPlayerWrapper.voiceInfo?.userVoiceUrl?.addHost()},error voice ID:${this@ExoPlayerWrapper.voiceInfo?.voiceId}")

                        this@ExoPlayerWrapper.voiceInfo?.let {
                            currentUrl = ""
                            StatController.instance().reportPlayVoiceError(it.voiceId, it.videoUrl, error.type)
                        }

                        removeListener(this)
                        playCallback?.invoke(false)
                    }

                    override fun onPlayerStateChanged(
                        eventTime: EventTime,
                        playWhenReady: Boolean,
                        playbackState: Int
                    ) {
                        super.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
                        if ((playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING) && playWhenReady) {
                            // This branch records userVoiceUrl, as playUrl's listener does, so
                            // isCurrentUrl matches the same URL whichever path started playback.
                            currentUrl = this@ExoPlayerWrapper.voiceInfo?.userVoiceUrl ?: ""
                            removeListener(this)
                            playCallback?.invoke(true)
                        } else {
                            // Any other state, such as a pause or the end of the media, reports
                            // false and ends the listener.
                            currentUrl = ""
                            removeListener(this)
                            playCallback?.invoke(false)
                        }
                    }
                }
                analyticsListener = eventListener
                player.addAnalyticsListener(eventListener)
                startPlayer()
                player.setRepeatMode(1)
            } else {
                SDLog.i(logTag, "autoPauseResume play")
                // repeatMode 0 is passed, but playVoiceInfo uses playMode 1 as the repeat mode.
                playVoiceInfo(voiceInfo, 0, 1, audioPlayType, playCallback)
            }
        }
    }

    /**
     * 播放音频文件
     * @param uri 音频链接
     * @param retry 重试
     * @param repeatMode 重复模式
     * @param audioPlayType 播放类型（1:卡片语音）
     * @param playCallback 回调结果，true:播放成功; false:播放失败
     */
    fun playUrl(uri: String,
                retry: Boolean,
                repeatMode: Int = 1,
                audioPlayType :Int? = 0,
                playCallback: ((Boolean) -> Unit)? = null) {
        // The room audio lock and audio focus are taken before the card-voice gate, so both happen
        // even when the gate then pauses.
        MicController.instance.lockRoomAudioPermission()
        AudioUtils.requestFocusWithRetry()
        player.repeatMode = repeatMode
        // Captured by the listener below so that playCallback fires at most once, whichever comes
        // first: READY or a final error.
        var checkFlag = false
        SDLog.i(logTag, "ExoPlayerOperation play CanPlayCardVoice")
        if (audioPlayType == 1 && (!canPlayCardVoice() || AppInitializer.instance().isAudioOccupied())) {
            // 此处不进行播放操作
            pausePlayer()
        } else {
            Task.create().schedule(1000, object : Task.Action {
                override fun exec(): Task.Result? {
                    SDLog.i(logTag, "ExoPlayerOperation play CanPlayCardVoice")
                    if (audioPlayType == 1 && (!canPlayCardVoice() || AppInitializer.instance().isAudioOccupied())) {
                        pausePlayer()
                    }
                    return null
                }
            })
            var url: ProgressiveMediaSource? = null
            // With isUserCache the shared disk-caching factory is used; otherwise this call builds
            // a new uncached factory whose TransferListener only logs.
            if (isUserCache) {
                dataSourceFactory?.let {
                    url = ProgressiveMediaSource.Factory(it).createMediaSource(Uri.parse(uri))
                }
            } else {
                val dataSourceFactory = DefaultDataSourceFactory(MainApplication.getApplication().applicationContext, Util.getUserAgent(MainApplication.getApplication().applicationContext, "exoPlayerSample"), object : TransferListener {
                    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
                        SDLog.d(logTag, "onTransferInitializing")
                    }

                    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
                        SDLog.d(logTag, "onTransferStart")
                    }

                    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
                        SDLog.d(logTag, "onBytesTransferred")
                    }

                    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
                        SDLog.d(logTag, "onTransferEnd")
                    }
                })
                url = ProgressiveMediaSource.Factory(dataSourceFactory!!).createMediaSource(Uri.parse(uri))
            }

            player.setMediaSource(url!!)
            player.prepare()
            startPlayer()
            player.repeatMode = repeatMode

            // Removed after prepare and start but before the new listener is added, so only this
            // call's listener reports on the new media.
            analyticsListener?.let {
                player.removeAnalyticsListener(it)
                analyticsListener = null
            }
            val eventListener = object : AnalyticsListener {

                override fun onPlayerError(eventTime: EventTime, error: ExoPlaybackException) {
                    super.onPlayerError(eventTime, error)
                    currentUrl = ""
                    if (retry) {
                        // Example: uri a.mp3 is retried as a.mp3?<current millis>. The nested call
                        // has retry false and play type 0, so the URL is tried only once more and
                        // skips the card-voice gate. That call detaches the stored listener, which
                        // is this one unless replaced, before adding its own.
                        val urlRetry = "$uri?${System.currentTimeMillis()}"
                        playUrl(urlRetry, false, repeatMode, 0, playCallback)
                        return
                    }

                    SDLog.i(logTag, "error:" + error.message)
                    SDLog.i(logTag, "error voiced url:${voiceInfo?.userVoiceUrl?.addHost()}")
                    if (!checkFlag) {
                        checkFlag = true
                        removeListener(this)
                        playCallback?.invoke(false)
                    }

                }

                override fun onPositionDiscontinuity(eventTime: EventTime, reason: Int) {
                    super.onPositionDiscontinuity(eventTime, reason)
                    SDLog.d(logTag, "---------onPositionDiscontinuity")
                }

                override fun onPlaybackStateChanged(eventTime: EventTime, state: Int) {
                    super.onPlaybackStateChanged(eventTime, state)
                    // 为 3 表示此时已经可以读取到音频
                    if (state == 3 && !checkFlag) {
                        checkFlag = true
                        SDLog.d(logTag, "---------onReadingStarted callback:" + playCallback.toString())

                        removeListener(this)
                        // currentUrl takes the stored voice's URL rather than uri, so isCurrentUrl
                        // matches the voice URL even after a retry appended a query.
                        currentUrl = voiceInfo?.userVoiceUrl ?: ""
                        playCallback?.invoke(true)
                    }
                }
            }
            this.analyticsListener = eventListener
            player.addAnalyticsListener(eventListener)
        }
    }

    fun pausePlayer() {
        SDLog.d(logTag, "--------pause")
        player.setPlayWhenReady(false)
    }

    fun resumePlayer() {
        player.setPlayWhenReady(true)
    }

    /**
     * saveProgress runs first because it reads currentUrl, which this method then clears. Only
     * playWhenReady goes false and the media stays loaded, so autoPauseResume still sees a
     * non-IDLE player afterwards.
     */
    fun stopAll() {
        saveProgress()
        LogUtil2.logDebug("$logTag --------stop")
        clearListener()
        player.setPlayWhenReady(false)
        currentUrl = ""
    }

    /**
     * Removing first keeps a listener from being registered twice when it is added again.
     */
    fun addListener(playerListener: AnalyticsListener) {
        player.removeAnalyticsListener(playerListener)
        player.addAnalyticsListener(playerListener)
    }

    fun removeListener(playerListener: AnalyticsListener) {
        player.removeAnalyticsListener(playerListener)
    }

    /**
     * Detaches only the listener stored by the play methods; listeners added through addListener
     * stay attached.
     */
    fun clearListener() {
        analyticsListener?.let {
            player.removeAnalyticsListener(it)
            analyticsListener = null
        }
    }

    /**
     * Set by the listeners once playback is confirmed, and cleared on errors, failed states and
     * stopAll.
     */
    var currentUrl: String = ""
    fun isCurrentUrl(url: String?): Boolean {
        return url != null && url == currentUrl
    }

    /** Same as [getVoiceId]. */
    @get:JvmName("voiceIdValue")
    val voiceId: Long
        get() = getVoiceId()

    private fun saveProgress() {
        // Nothing is saved while no URL is confirmed, so an earlier preUrl and position survive a
        // stop of playback that never confirmed.
        if (currentUrl.isEmpty()) return
        preUrl = currentUrl
        savedProgress = getCurrentPosition()
        SDLog.i(logTag, "progress = $savedProgress preUrl = $preUrl")
    }

    fun resumeIfSameUrl(url: String) {
        // Example: URL A reached 12000 ms and stopAll saved preUrl A. Once A is played again and
        // its listener sets currentUrl to A, resumeIfSameUrl(A) seeks to 12000. Before that
        // confirmation currentUrl does not match, and nothing happens.
        if (isCurrentUrl(url) && url == preUrl) {
            SDLog.i(logTag, "continue play in $savedProgress ms total ${player.getDuration()} \nurl = $url")
            player.seekTo(savedProgress)
        }
    }
}
