/*
 * Plays one video through the shared ExoPlayerWrapper singleton and offers share, download and
 * back buttons. Launch parameters travel as intent extras written by start and read lazily by the
 * properties below. initData binds the player to playerView and registers a load-error listener;
 * once playback resumes, a repeating task refreshes the remaining-time label. Taps on the root
 * layout and the onPause/onResume callbacks switch between pausing and resuming. releaseResources
 * removes the listener, cancels the task, stops the player and detaches it from the view.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.UserController
import com.welvevia.data.SlogShareVo
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListenerWithToast
import com.welvevia.view.ShareVideoDialog
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.android.synthetic.main.activity_video_play.*
import java.io.IOException

/**
 * 视频播放
 */
class VideoPlayActivity : BaseActivity() {

    /**
     * Each extra is read on first access; the keys must match the ones start writes.
     */
    private val videoUrl by lazy { intent.getStringExtra("videoUrl") }
    private val videoTitle by lazy { intent.getStringExtra("videoTitle") }
    /**
     * Falls back to 1 when the extra is absent.
     */
    private val videoType by lazy { intent.getIntExtra("videoType", 1) }
    private val videoBgUrl by lazy { intent.getStringExtra("videoBgUrl") }
    private val isChainVideo by lazy { intent.getBooleanExtra("is_chain_video", false) }

    companion object {
        fun start(context: Context, videoUrl: String, videoTitle: String, videoType: Int, videoBgUrl: String, isChainVideo: Boolean = false) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("videoUrl", videoUrl)
            intent.putExtra("videoTitle", videoTitle)
            intent.putExtra("videoType", videoType)
            intent.putExtra("videoBgUrl", videoBgUrl)
            intent.putExtra("is_chain_video", isChainVideo)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)
        initData()
        initListeners()
    }

    private fun initListeners() {
        // For chain videos the download button is hidden; the flag is also passed to the share
        // dialog.
        if (isChainVideo) {
            ivDownload.isGone()
        }
        ivShare.setPreventClickListenerWithToast {
            // The title extra is parsed as JSON into SlogShareVo, so callers must pass serialized
            // JSON here; a null title is passed to the parser as an empty string.
            ShareVideoDialog(
                this,
                videoUrl ?: "",
                GsonUtil.getInstance().fromJson(videoTitle ?: "", SlogShareVo::class.java), videoType, videoBgUrl ?: "", isChainVideo
            ).show()
        }
        ivDownload.setPreventClickListenerWithToast {
            SaveVideoActivity.startActivity(this, SaveVideoActivity.VoiceCardData().apply {
                isVideo = true
                // addHost is applied to the stored URL before it is handed to SaveVideoActivity; a
                // missing URL becomes an empty string.
                url = videoUrl?.addHost() ?: ""
                isPublish = true
                byNick = ""
                nick = UserController.getInstance()?.userInfo?.nickName ?: ""
                imId = UserController.getInstance()?.userInfo?.imId ?: 0
                headUrl = UserController.getInstance()?.userInfo?.imgUrl ?: ""
            })
        }
        ivBackBase.setPreventClickListenerWithToast {
            onBackPressed()
        }
        rootLayout.setPreventClickListenerWithToast{
            // The toggle follows the wrapper's current state, so a tap always flips playback.
            if (ExoPlayerWrapper.instance.isPlaying()) {
                pausePlayback()
            } else {
                resumePlayback()
            }
        }
    }

    private var analyticsListener: AnalyticsListener? = null

    private var lastPosition: Long = 0L

    private fun initData() {
        // The listener is kept in a field so releaseResources can remove this same instance.
        analyticsListener = LoadErrorListener()
        ExoPlayerWrapper.instance
            .playVideoAndBind(playerView, videoUrl ?: "") { resumePlayingStatus ->
                if (resumePlayingStatus) {
                    // Only when the callback reports that playback resumed is the current position
                    // stored and the timer started.
                    lastPosition = playerView.player?.currentPosition ?: 0
                    startProgressTimer()
                } else {
                    LogUtil2.logDebug("SLogPause resumePlayingStatus false")
                }
            }
        analyticsListener?.let { ExoPlayerWrapper.instance.addListener(it) }
    }

    /**
     * A single task is shared by every startProgressTimer call and is cancelled in
     * releaseResources.
     */
    private val progressTask = Task.create()

    /**
     * A nested, non-inner class, so it holds no reference to the activity; any load error only
     * shows a toast.
     */
    class LoadErrorListener : AnalyticsListener{
        override fun onLoadError(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {
            super.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)
            ToastUtils.Instance.show("视频加载失败")
        }
    }
    /**
     * 播放器进度控制
     */
    private fun startProgressTimer() {
        progressTask.scheduleRepeating(1, 1000) {
            // Each run reads the bound player; if the view has no player, nothing is updated.
            playerView.player?.let {
                updateTime(it.currentPosition, it.duration)
            }
            Task.Result.Next
        }
    }

    /**
     * 更新时间
     */
    fun updateTime(position: Long, totalDuration: Long) {
        if (tvTime.visibility == View.VISIBLE) {
            // Shows time left, e.g. duration 125000 ms and position 5000 ms give 120000 ms, which
            // prints as "02:00".
            tvTime.text = formatTime(totalDuration - position)
        }
    }
    private fun formatTime(timeMs:Long):String{
        // Minutes do not wrap at 60: 3700000 ms gives 61 minutes and 40 seconds, shown as "61:40".
        val minutes = timeMs / 60000
        val seconds = (timeMs/1000)%60
        val minuteStr = if(minutes > 9) minutes.toString() else "0$minutes"
        val secondStr = if(seconds > 9) seconds.toString() else "0$seconds"
        return "$minuteStr:$secondStr"
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen pauses playback and shows the stop icon; onResume always resumes,
        // even if the user had paused.
        pausePlayback()
    }

    private fun pausePlayback() {
        ExoPlayerWrapper.instance.pausePlayer()
        imgStop.show()
    }

    override fun onResume() {
        super.onResume()
        resumePlayback()
    }

    private fun resumePlayback(){
        ExoPlayerWrapper.instance.resumePlayer()
        imgStop.isGone()
    }

    override fun releaseResources() {
        super.releaseResources()
        // The listener and the timer are stopped first, so neither fires while the player is being
        // stopped and unbound.
        analyticsListener?.let { ExoPlayerWrapper.instance.removeListener(it) }
        progressTask.cancel()
        ExoPlayerWrapper.instance.stopAll()
        playerView.player = null
    }
}
