/*
 * Base class for feed cards that play a post's video or voice clip through the shared
 * ExoPlayerWrapper singleton and keep the card's PLAY/PAUSE/STOP state in step with it. A click
 * goes through onCardClick to play, pause or resume. realPlay starts playback, and when the player
 * confirms success, resumePlayingStatus starts a one-second timer that tracks position and
 * listened time. stopCountDown reports the play time to StatController when it ends that timer.
 * EventBus events and the view model's channel LiveData stop a card once another card or screen
 * takes over the player. Subclasses draw the load, start and timer updates.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.ui.PlayerView
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.SlogDetailActivity
import com.welvevia.base.BaseActivity
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ImController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.view.circle.SlogNewCirclePage
import com.welvevia.view.circle.SlogRecommendCirclePage
import com.welvevia.view.homePage.SlogFollowPage
import com.welvevia.view.homePage.SlogNearPage
import com.welvevia.view.homePage.SlogNowPage
import com.welvevia.view.homePage.SlogTopicHotPage
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.viewmodel.SLogViewModel.CARD_STATE
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class SlogCardBase(open var mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {
    companion object {
        /**
         * Shared by every card for the whole process; it collects the distinct bbsIds played on
         * the now page, and its size is sent as the count of played posts.
         */
        private val reportedBbsIds = hashSetOf<Long>()
    }

    var TAG: String? = javaClass.simpleName
    val sLogViewModel by lazy { SLogViewModel.getInstance() }
    var cardState = CARD_STATE.STOP

    var bbsInfo: UuCommon.UU_BbsInfo? = null
    var slogModel: SLogViewModel.BbsItem? = null
    var voiceInfo: UuCommon.UU_VoiceInfo? = null
    var uid = 0

    private var reported = false
    private var playPosition = 0L
    private var playDuration = 0L
    private var viewCache: SparseArray<View>? = null
    private var countDownTask: Task? = null

    /**
     * Holds a page key that the isFrom* checks compare with class names or fixed strings to decide
     * the source and the report fields.
     */
    var bindingPage: String = sLogViewModel.token

    /**
     * While a video mix is running, playback waits until the user confirms the exit dialog; this
     * needs mContext to be a BaseActivity.
     */
    open fun play(auto: Boolean = false) {
        if (ImController.getInstance().isMixIngVideo()) {
            val parentActivity = mContext as BaseActivity
            parentActivity.showComposeExitDialog { this.realPlay(auto) }
        } else {
            realPlay(auto)
        }
    }

    private fun realPlay(auto: Boolean) {
        if (bbsInfo?.deleted == true) return

        // Only a manual play asks the other players to stop, so an auto-play never interrupts
        // something the user started.
        if (!auto && ExoPlayerWrapper.instance.isPlaying()) {
            EventBusHelper.post(OP.StopOtherPlaying())
        }

        val url = bbsInfo?.url

        // Auto-play skips a card that is already non-STOP and loaded in the player, so scrolling
        // back onto it does not restart it.
        if (auto) {
            val tempURL = if (url.isNullOrEmpty()) voiceInfo?.userVoiceUrl else url
            if (cardState != CARD_STATE.STOP &&
                    ExoPlayerWrapper.instance.isCurrentUrl(tempURL ?: "")) {
                LogUtil2.logDebug("SLogPause playCard auto return")
                return
            }
        }
        val bbsId = bbsInfo?.bbsId ?: 0L
        sLogViewModel.logTabViewDetail("slog_tab_view_detail", bbsInfo)
        // The playing id is recorded before the media type is checked, so it is set even when the
        // post has neither a video URL nor voiceInfo.
        sLogViewModel.setPlayingId(bbsId)
        LogUtil2.logDebug("playCard bbsId=$bbsId $url")

        when {
            SLogViewModel.isVideoFile(url) -> {
                // Tapping a video that is already loaded pauses it, while an auto call leaves it
                // alone.
                if (ExoPlayerWrapper.instance.isCurrentUrl(url ?: "")) {
                    LogUtil2.logDebug("playCard pause bbsId=$bbsId $auto")
                    if (auto) return
                    ExoPlayerWrapper.instance.pausePlayer()
                } else {
                    AnalyticsReporter.trackClickWithData("slog_play_load", longArrayOf(bbsId))
                    onLoadStart()
                    ExoPlayerWrapper.instance.playVideoAndBind(getView(R.id.playerView) as PlayerView, url
                            ?: "") { success: Boolean ->
                        if (success) {
                            resumePlayingStatus()
                            ExoPlayerWrapper.instance.resumeIfSameUrl(url ?: "")
                        } else {
                            LogUtil2.logDebug("SLogPause resumePlayingStatus false")
                        }
                    }
                }
            }

            voiceInfo != null -> {
                // The elvis return is there only to get a non-null voiceInfo; the condition on
                // this branch already guarantees it.
                ExoPlayerWrapper.instance.playVoiceInfo(voiceInfo
                        ?: return, 0, 1) { success: Boolean ->
                    LogUtil2.logDebug("SLogPause start $success")
                    if (success) resumePlayingStatus() else LogUtil2.logInfo("播放音乐失败$voiceInfo")
                }
            }
        }
    }

    private fun resumePlayingStatus() {
        LogUtil2.logDebug("resumePlayingStatus onSoundStart ${bbsInfo?.bbsId}" +
                "  ${sLogViewModel.getChannelCardCountLiveData().value}")
        // The UI and timer start only if the channel LiveData still names this card's bbsId, so a
        // late callback from a card the user has left does nothing.
        if (sLogViewModel.getChannelCardCountLiveData().value != bbsInfo?.bbsId ?: 0L) return
        onMainThread {
            onPlayStart()
        }
        startCountDown()
    }

    private fun stopCountDown() {
        // Play time is reported only while a timer exists, so calling stop several times sends one
        // report per play.
        if (countDownTask != null) {
            reportPlayTime()
            countDownTask?.cancel()
            countDownTask = null
        }
        playPosition = 0
        playDuration = 0
    }

    private fun reportPlayTime() {
        // Inside run, voiceInfo, bbsId, circleId and publishType come from bbsInfo, not from the
        // card's fields.
        bbsInfo?.run {
            val useTime = voiceInfo.totalTime
            // A listened time that reaches the clip length reports the full length as the
            // position, e.g. totalTime 30000 and playDuration 31000 give playPosition 30000.
            if (playDuration >= useTime) {
                playPosition = useTime.toLong()
            }
            var playedBbSNum = 0

            if (isFromNowPage()) {
                reportedBbsIds.add(bbsId)
                playedBbSNum = reportedBbsIds.size
            }

            var topicId = 0
            if (isFromTopicPage()) {
                topicId = this.topicId
                SDLog.i(TAG, "report in TopicPage")
            }

            StatController.getInstance().reportPlaySlogTime(bbsId, playPosition.toInt(),
                    useTime, SLogViewModel.getInstance().circleIndex,
                    playDuration.toInt(), circleId.toLong(), topicId, playedBbSNum,
                    SLogViewModel.getInstance().getRecommendReason(bbsId), publishType,
                    SLogViewModel.getInstance().getRecommendTypes(bbsId))
        }
    }

    private fun startCountDown() {
        countDownTask = Task.create()
        LogUtil2.logDebug("countDownTask startTimer")
        val url = bbsInfo?.url
        val audioURL = if (url.isNullOrEmpty()) voiceInfo?.userVoiceUrl else url
        // Each tick keeps going only while voiceInfo exists and the player still holds this card's
        // URL, so a video post without voiceInfo stops at its first tick.
        countDownTask?.scheduleRepeating(1, 1000, object : Task.Action {
            override fun exec(): Task.Result {
                return if (voiceInfo != null &&
                        ExoPlayerWrapper.instance.isCurrentUrl(audioURL ?: "")) {
                    val totalTime = voiceInfo?.totalTime ?: 1000
                    // The modulo wraps a looping clip, e.g. position 65000 with totalTime 30000
                    // gives 5000; a zero length gives 0 instead of dividing by zero.
                    playPosition = if (totalTime == 0L) 0L
                    else ExoPlayerWrapper.instance.getCurrentPosition() % totalTime
                    // The first tick takes the current position as the time already listened; each
                    // later tick adds 1000.
                    if (playDuration == 0L) {
                        playDuration = playPosition
                    } else {
                        playDuration += 1000
                    }
                    onTimerUpDate(playPosition)

                    // toggleLike(this, false) runs once per bind, on the first tick that finds the
                    // clip playing.
                    if (!reported) {
                        reported = true
                        bbsInfo?.run { SLogViewModel.getInstance().toggleLike(this, false) }
                    }
                    Task.Result.Next
                } else {
                    LogUtil2.logInfo("countDownTask stopTimer !isPlaying ${bbsInfo?.bbsId}")
                    // Stopping here sends the play-time report and cancels this task; returning
                    // Stop also ends the repeat.
                    stopCountDown()
                    Task.Result.Stop
                }
            }
        })
    }

    open fun stop() {
        stopCountDown()
    }

    open fun onCardClick(pos: Point) {
        // STOP starts playback, PLAY pauses, and PAUSE resumes; any other state ignores the click.
        when (cardState) {
            CARD_STATE.STOP -> play()
            CARD_STATE.PLAY -> pause()
            CARD_STATE.PAUSE -> {
                AnalyticsReporter.trackClick("slog_pause_to_play")
                resume()
            }
            else -> {
            }
        }
    }

    open fun pause() {
        cardState = CARD_STATE.PAUSE
        // A playing video keeps its position, so only the timer stops; other cases go through
        // stop(), which subclasses may extend.
        if (SLogViewModel.isVideoFile(bbsInfo?.url) &&
                ExoPlayerWrapper.instance.isPlaying()) {
            stopCountDown()
        } else {
            stop()
        }
        ExoPlayerWrapper.instance.pausePlayer()
    }

    fun resume() {
        // A video still loaded in the player continues from where it was; anything else starts
        // again through play().
        if (SLogViewModel.isVideoFile(bbsInfo?.url) &&
                ExoPlayerWrapper.instance.isCurrentUrl(bbsInfo?.url ?: "")) {
            ExoPlayerWrapper.instance.startPlayerWithLock()
            onPlayStart()
            startCountDown()
        } else {
            play()
        }
    }

    fun isSelfPost(): Boolean {
        return bbsInfo?.pubUid == UserController.getInstance().userInfo?.uid
    }

    fun isFromPersonalPage(): Boolean {
        return bindingPage == NewMePage::class.java.name ||
                bindingPage == PersonalHomePageActivity::class.java.name
    }

    fun isFromCirclePage(): Boolean {
        return bindingPage == SlogRecommendCirclePage::class.java.name || bindingPage == SlogNewCirclePage::class.java.name
    }

    fun isFromMePage(): Boolean {
        return bindingPage == NewMePage::class.java.name
    }

    fun isFromDetailPage(): Boolean {
        return bindingPage == SlogDetailActivity::class.java.name
    }

    fun isFromNowPage(): Boolean {
        return bindingPage == SlogNowPage::class.java.name
    }

    fun isFromTopicPage(): Boolean {
        return bindingPage == SlogTopicHotPage::class.java.name || bindingPage == "UU_BbsFromOpr_RecommendTopic" || bindingPage == "UU_BbsFromOpr_New"
                || bindingPage == "SlogCircleTopicPage/PAGE_NEWEST" || bindingPage == "SlogCircleTopicPage/PAGE_RECOMMEND"
    }

    /**
     * 首页（关注，现在，附近）的信息流
     */
    fun isFromHomeFeed(): Boolean {
        return bindingPage == SlogFollowPage::class.java.name
                || bindingPage == SlogNowPage::class.java.name
                || bindingPage == SlogNearPage::class.java.name
    }

    fun isFromNowOrNear(): Boolean {
        return bindingPage == SlogNowPage::class.java.name || bindingPage == SlogNearPage::class.java.name
    }

    open fun reset(resetAll: Boolean = false, resetList: Boolean = true) {
        stop()
    }

    fun stopPlayer() {
        val url = bbsInfo?.url
        val audioURL = if (url.isNullOrEmpty()) voiceInfo?.userVoiceUrl else url
        // Leaves the player alone when it holds another card's URL, so one card cannot stop
        // another card's playback.
        if (ExoPlayerWrapper.instance.isCurrentUrl(audioURL ?: "")) {
            // a card without a player (an image post) has nothing to stop
            (getView(R.id.playerView) as PlayerView?)?.let {
                ExoPlayerWrapper.instance.stopPlayback(it, "stopSLog", bbsInfo?.bbsType == 1)
            }
        }
    }

    @Subscribe
    fun onStopPlayFriendCard(op: OP.StopPlayFriendCard) {
        LogUtil2.logDebug("onTabSelected StopPlayFriendCard")
        halt()
    }

    @Subscribe
    fun onSLogPause(op: OP.SLogPause) {
        LogUtil2.logDebug("onTabSelected SLogPause")
        halt()
    }

    /**
     * Both pause events use this; it stops the player, sets STOP and clears the timer through
     * reset.
     */
    fun halt() {
        stopPlayer()
        val state = CARD_STATE.STOP
        cardState = state
        reset()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkOrFixState(op: OP.CheckPlayerState) {
        val view = (getView(R.id.playerView) as PlayerView?)
        // Only the card whose PlayerView hash matches the event keeps playing; any other card that
        // is not STOP is halted.
        if (view?.hashCode() != op.hash) {
            if (cardState != CARD_STATE.STOP) {
                halt()
            }
        }
    }

    /**
     * Cards are reused, so binding clears the one-time like flag and takes its state from the
     * player: PLAY if it is playing this card's URL, otherwise STOP after a reset.
     */
    open fun bind(slogModel: SLogViewModel.BbsItem, el: Int) {
        this.bbsInfo = slogModel.bbsInfo
        this.slogModel = slogModel
        this.voiceInfo = slogModel.bbsInfo.voiceInfo
        // uid comes from the clip's publisher and is 0 when there is no voiceInfo.
        this.uid = voiceInfo?.pubUid ?: 0
        this.reported = false
        val url = slogModel.bbsInfo.url

        val audioURL = if (url.isNullOrEmpty()) voiceInfo?.userVoiceUrl else url
        val isMatch = ExoPlayerWrapper.instance.isPlaying()
                && ExoPlayerWrapper.instance.isCurrentUrl(audioURL ?: "")
        val state: CARD_STATE
        if (isMatch) {
            state = CARD_STATE.PLAY
            onPlayStart()
        } else {
            state = CARD_STATE.STOP
            reset()
        }
        cardState = state
    }

    open fun observeViewModel() {
        // A value of -1 or this card's own id leaves the card as it is; any other id resets a
        // non-STOP card to STOP. The context must be a FragmentActivity.
        sLogViewModel.getChannelCardCountLiveData().observe(context as FragmentActivity, Observer { bbsId ->
            if (bbsId == -1L || bbsId == bbsInfo?.bbsId) {
            } else {
                if (cardState != CARD_STATE.STOP) {
                    reset(false)
                    cardState = CARD_STATE.STOP
                }
            }
        })
    }

    /**
     * The card gets EventBus events only while it is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releasing before unregistering stops this card's playback and its timer, so neither
        // outlives a detached card.
        release()
        EventBusHelper.unregister(this)
    }

    open fun attachView() {
        gone()
    }

    open fun release() {
        stopPlayer()
        cardState = CARD_STATE.STOP
        reset()
    }

    abstract fun onLoadStart()

    abstract fun onPlayStart()

    /**
     * With no voiceInfo, the default total time is 1000.
     */
    abstract fun onTimerUpDate(position: Long = playPosition, totalTime: Int = (voiceInfo?.totalTime ?: 1000L).toInt())

    /**
     * Views are cached by id on first lookup. A missing view is not cached, so its lookup repeats
     * on every call.
     */
    open fun getView(id: Int): View? {
        if (viewCache == null) viewCache = SparseArray()
        var cache = viewCache?.get(id)
        if (cache == null) {
            cache = findViewById<View>(id)
            viewCache?.put(id, cache)
        }
        return cache
    }
}
