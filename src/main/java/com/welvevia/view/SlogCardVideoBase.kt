/*
 * Base card view that plays one feed post's video through the shared ExoPlayerWrapper. bindModel
 * reads the size and duration from the post and sets the starting cardState. play, pause, resume
 * and stop move that state and bind the card's playerView to the shared player. After a successful
 * start, and only when the view model's channel value equals this post's id, a repeating
 * one-second Task tracks progress; cancelling it reports play time to StatController. EventBus
 * events, received only while the card is attached, push the card back to STOP, and subclasses
 * supply the onPrepareVideo, onPlayResumed and onTimerUpdate UI hooks.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.SlogDetailActivity
import com.welvevia.base.BaseActivity
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ImController
import com.welvevia.controller.StatController
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.view.circle.SlogNewCirclePage
import com.welvevia.view.circle.SlogRecommendCirclePage
import com.welvevia.view.homePage.SlogFollowPage
import com.welvevia.view.homePage.SlogNearPage
import com.welvevia.view.homePage.SlogNowPage
import com.welvevia.view.homePage.SlogTopicHotPage
import com.welvevia.view.slog.SLogDataParser
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 动态卡片的父类
 * 提供最基础的信息，固定可重写部分，和部分基础功能
 */
abstract class SlogCardVideoBase(open val mContext:Context,atr: AttributeSet?):FrameLayout(mContext,atr){
    //播放状态
    var cardState = SLogViewModel.CARD_STATE.STOP
    //bbsInfo
    var bbsInfo:UuCommon.UU_BbsInfo ?= null
    //信息类
    var slogModel:SLogViewModel.BbsItem ?= null
    /**
     * Publisher uid, copied from bbsInfo.pubUid in bindModel.
     */
    var uid=0
    //动态业务
    private var countDownTask: Task?=null
    //视频信息
    private var reportStarted=false
    /**
     * Position inside the current loop of the video, recomputed on each tick; cancelCountDown
     * resets it to 0.
     */
    private var playedTime=0L
    /**
     * Accumulated play time: the first tick seeds it from playedTime, then each tick adds 1000, so
     * it keeps growing after playedTime wraps to a new loop.
     */
    private var currentPosition=0L
    /**
     * Duration parsed from the URL in bindModel, used as the modulus for the player position; 0
     * makes playedTime stay 0.
     */
    var videoTotalTime=0
    var videoWidth=-1
    var videoHeight=-1
    var videoMaskUrl=""
    //viewmodel
    private val viewModelLazy = lazy { SLogViewModel.getInstance() }
    val sLogViewModel: SLogViewModel get() = viewModelLazy.value
    /**
     * auto marks a play that was not started by a tap: it skips the ManualPlayEvent and never
     * pauses a video that is already loaded.
     */
    open fun play(auto:Boolean = false){
        // 非合成中直接播放；合成中先交给 BaseActivity 弹窗处理，回调后再播放
        if(ImController.getInstance().isMixIngVideo()) {
            (mContext as BaseActivity).showComposeExitDialog(){
                playCard(auto)
            }
        }else{
            playCard(auto)
        }
    }
    //数据绑定页面信息
    var bindingPage=sLogViewModel.token
    fun isPersonalPage(): Boolean {
        return bindingPage == NewMePage::class.java.name
                || bindingPage == PersonalHomePageActivity::class.java.name
    }
    fun isCirclePage(): Boolean {
        return (bindingPage==SlogRecommendCirclePage::class.java.name
                || bindingPage==SlogNewCirclePage::class.java.name)
    }
    fun isNewMePage():Boolean{
        return bindingPage==NewMePage::class.java.name
    }
    fun isDetailPage():Boolean{
        return bindingPage==SlogDetailActivity::class.java.name
    }
    fun isNowPage():Boolean{
        return bindingPage==SlogNowPage::class.java.name
    }

    /**
     * Besides the hot-topic page, several plain string tags count as topic pages; reportPlayTime
     * then sends the post's topicId instead of 0.
     */
    fun isTopicPage():Boolean{
        return bindingPage== SlogTopicHotPage::class.java.name
                || bindingPage=="UU_BbsFromOpr_RecommendTopic"
                || bindingPage=="UU_BbsFromOpr_New"
                || bindingPage=="SlogCircleTopicPage/PAGE_NEWEST" //圈子话题最新
                || bindingPage=="SlogCircleTopicPage/PAGE_RECOMMEND" //圈子话题最热
    }
    fun isHomeFeedPage():Boolean{
        return bindingPage== SlogFollowPage::class.java.name
                || bindingPage== SlogNowPage::class.java.name
                || bindingPage== SlogNearPage::class.java.name
    }
    //private
    private fun playCard(auto:Boolean){
        // A deleted post never starts playing.
        if(bbsInfo?.deleted == true){
            return
        }
        if(!auto){
            // A tap while some video is playing first posts ManualPlayEvent to EventBus
            // subscribers.
            if(ExoPlayerWrapper.instance.isPlaying()) {
                EventBusHelper.post(OP.ManualPlayEvent())
            }
        }
        val url=bbsInfo?.url
        if(auto){
            // An auto call is a no-op when this card is already PLAY or PAUSE and the player holds
            // its URL, so a running video is not restarted.
            if(cardState!= SLogViewModel.CARD_STATE.STOP
                &&ExoPlayerWrapper.instance.isCurrentUrl(url ?: "")){
                LogUtil2.logDebug("SLogPause playCard auto return")
                return
            }
        }
        val bbsId=bbsInfo?.bbsId ?: 0
        sLogViewModel.logViewDetail("slog_tab_view_detail", bbsInfo)
        sLogViewModel.setPlayingId(bbsId)
        LogUtil2.logDebug("playCard bbsId=$bbsId $url")
        // Same URL already loaded: a tap pauses it and an auto call does nothing. Any other URL is
        // prepared and bound to this card's playerView.
        if(ExoPlayerWrapper.instance.isCurrentUrl(url ?: "")){
            LogUtil2.logDebug("playCard pause bbsId=$bbsId $auto")
            if(!auto){
                ExoPlayerWrapper.instance.pausePlayer()
            }
        }else{
            AnalyticsReporter.trackClickWithData("slog_play_load",longArrayOf(bbsId))
            onPrepareVideo()
            // On success onSoundStart may start the timer and the player resumes if it still holds
            // this URL; on failure it only logs.
            ExoPlayerWrapper.instance.playVideoAndBind(findViewById(R.id.playerView), url ?: "") {
                if (it) {
                    onSoundStart()
                    ExoPlayerWrapper.instance.resumeIfSameUrl(url ?: "")
                } else {
                    LogUtil2.logDebug("SLogPause resumePlayingStatus false")
                }
            }
        }
    }
    /**
     * The defaults read the card's current fields when the caller omits the arguments.
     */
    abstract fun onTimerUpdate(playedTime:Long=this.playedTime,totalTime:Int=this.videoTotalTime)
    abstract fun onPlayResumed()
    abstract fun onPrepareVideo()
    private fun onSoundStart(){
        LogUtil2.logDebug("resumePlayingStatus onSoundStart ${bbsInfo?.bbsId}  ${sLogViewModel.getChannelCardCountLiveData().value}")
        // The timer runs only when the channel value equals this post's id (0 when bbsInfo is
        // null). onPlayResumed is posted to the main thread, while startCountDown runs on the
        // current thread.
        if(sLogViewModel.getChannelCardCountLiveData().value== (bbsInfo?.bbsId ?: 0L)) {
            onMainThread {
                onPlayResumed()
            }
            startCountDown()
        }
    }
    private fun cancelCountDown(){
        // Play time is reported only when a timer existed, so calling stop twice reports once; the
        // counters are reset in both cases.
        if(countDownTask != null){
            reportPlayTime()
            countDownTask?.cancel()
            countDownTask=null
        }
        playedTime = 0
        currentPosition=0
    }
    companion object {
        /**
         * Shared by every card in the process; in the Now page its size after adding is sent as
         * playNumInPage. Reporting posts 5, 9 and 5 sends 1, 2 and 2.
         */
        private val reportedBbsIds = HashSet<Long>()
    }
    private fun reportPlayTime() {
        val bbs = bbsInfo ?: return
        val totalTime = bbs.voiceInfo.totalTime
        // Once the accumulated position reaches the duration from voiceInfo, the full duration is
        // reported, e.g. totalTime 10000 and currentPosition 12000 report playedTime 10000.
        if (currentPosition >= totalTime) {
            playedTime = totalTime.toLong()
        }
        val playNumInPage = if (isNowPage()) {
            reportedBbsIds.add(bbs.bbsId)
            reportedBbsIds.size
        } else {
            0
        }
        val reportTopicId = if (isTopicPage()) {
            SDLog.i(TAG, "report in TopicPage")
            bbs.topicId
        } else {
            0
        }
        // Long counters are narrowed with toInt; circle index, recommend reason and recommend
        // types come from the shared view model.
        StatController.getInstance().reportPlaySlogTime(bbs.bbsId, playedTime.toInt(), totalTime,
            SLogViewModel.getInstance().circleIndex, currentPosition.toInt(), bbs.circleId.toLong(), reportTopicId, playNumInPage
            ,SLogViewModel.getInstance().getRecommendReason(bbs.bbsId),
            bbs.publishType,
            SLogViewModel.getInstance().getRecommendTypes(bbs.bbsId))
    }

    private fun startCountDown(){
        countDownTask= Task.create()
        LogUtil2.logDebug("countDownTask startTimer")
        // The URL is captured at start; a tick stops the timer, which also reports the time, once
        // bbsInfo is cleared or the player has moved to another URL.
        val url=bbsInfo?.url
        countDownTask?.scheduleRepeating(1L,1000L,object :Task.Action{
            override fun exec(): Task.Result {
                if(bbsInfo==null
                    ||!ExoPlayerWrapper.instance.isCurrentUrl(url ?: "")){
                    LogUtil2.logInfo("countDownTask stopTimer !isPlaying ${bbsInfo?.bbsId}")
                    cancelCountDown()
                    return Task.Result.Stop
                }
                // Example: videoTotalTime 8000 and player position 19500 give playedTime 3500. A
                // duration of 0 gives 0 and avoids dividing by zero.
                playedTime= if (videoTotalTime == 0) 0 else (ExoPlayerWrapper.instance.getCurrentPosition()) % videoTotalTime
                // A currentPosition of 0 marks the first tick since the last reset.
                if(currentPosition==0L) {
                    currentPosition = playedTime
                }else{
                    currentPosition += 1000L
                }
                onTimerUpdate(playedTime)
                // reportStarted is cleared in bindModel, so toggleLike(it, false) is called only
                // on the first tick after each binding.
                if(!reportStarted){
                    reportStarted=true
                    bbsInfo?.let {
                        SLogViewModel.getInstance().toggleLike(it,false)
                    }

                }
                return Task.Result.Next
            }

        })
    }
    open fun stop() {
        cancelCountDown()
    }
    /**
     * When the player is not playing, the card goes through stop(), which subclasses can override;
     * either path cancels the timer, then the shared player is paused.
     */
    open fun pause(){
        cardState= SLogViewModel.CARD_STATE.PAUSE
        if( ExoPlayerWrapper.instance.isPlaying()){
            cancelCountDown()
        }else{
            stop()
        }
        ExoPlayerWrapper.instance.pausePlayer()
    }

    /**
     * Same URL: the player restarts and the timer starts directly, without onSoundStart's id
     * check. Otherwise a full play() runs, and cardState is not changed here.
     */
    fun resume(){
        if(ExoPlayerWrapper.instance.isCurrentUrl(bbsInfo?.url ?: "")){
            ExoPlayerWrapper.instance.startPlayerWithLock()
            onPlayResumed()
            startCountDown()
        }else{
            play()
        }
    }
    /**
     * The base version ignores both flags and only cancels the timer.
     */
    open fun reset(keepState:Boolean=false,resetProgress:Boolean = true){
        stop()
    }
    fun stopVideo(){
        // Playback stops only if the player holds this card's URL, so one card cannot stop another
        // card's video.
        if(ExoPlayerWrapper.instance.isCurrentUrl(bbsInfo?.url ?: "")){ExoPlayerWrapper.instance.stopPlayback(findViewById(R.id.playerView),"stopVideo")
        }
    }
    fun stopPlayback(){
        stopVideo()
        cardState= SLogViewModel.CARD_STATE.STOP
        reset()
    }
    open fun release() {
        stopVideo()
        cardState= SLogViewModel.CARD_STATE.STOP
        reset()
    }
    /**
     * The tap cycles STOP→play, PLAY→pause and PAUSE→resume. Other states are ignored.
     */
    open fun onCardClick(pos: Point){
        when(cardState){
            SLogViewModel.CARD_STATE.STOP->play()
            SLogViewModel.CARD_STATE.PLAY->pause()
            SLogViewModel.CARD_STATE.PAUSE->{
                AnalyticsReporter.trackClickWithProperties("slog_pause_to_play")
                resume()
            }
            else->return
        }
    }
    var TAG=this.javaClass.simpleName
    //初次绑定
    open fun bindModel(model:SLogViewModel.BbsItem, index:Int){
        slogModel=model
        bbsInfo=model.bbsInfo
        uid=model.bbsInfo.pubUid
        reportStarted = false

        //init视频信息
        val url = model.bbsInfo.url
        // analyseVideoInfo fills width, height and duration from the URL; a width still at -1
        // means parsing failed.
        val videoExtraInfo = intArrayOf(-1, 0, 0)
        SLogDataParser.analyseVideoInfo(videoExtraInfo,url)
        if (videoExtraInfo[0] == -1) {
            SDLog.e(TAG, "视频信息解析异常")
            // Fallback is a 270dp square with a duration of 10000; debug builds throw instead of
            // continuing.
            videoWidth = dpToPxInt(270)
            videoHeight = dpToPxInt(270)
            videoTotalTime = 10000
            if(TtConfig.isDebug()) {
                throw IllegalStateException("该动态视频命名格式不正确， \nbbsid = ${model.bbsInfo.bbsId} url = ${model.bbsInfo.url}")
            }
        }else {
            videoWidth = videoExtraInfo[0]
            videoHeight = videoExtraInfo[1]
            videoTotalTime = videoExtraInfo[2]
            SDLog.i(TAG, "bbsId=${model.bbsInfo.bbsId} w${videoWidth},h${videoHeight},t${videoTotalTime}");
        }
        videoMaskUrl = SLogDataParser.getCoverUrl(model.bbsInfo)
        // When the shared player is already playing this URL, the card takes the PLAY state
        // without restarting; otherwise it resets to STOP.
        if(ExoPlayerWrapper.instance.isPlaying()&&ExoPlayerWrapper.instance.isCurrentUrl(url)){
            onPlayResumed()
            cardState= SLogViewModel.CARD_STATE.PLAY
        }else{
            reset()
            cardState= SLogViewModel.CARD_STATE.STOP
        }

    }
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached; detaching releases playback before unregistering.
        EventBusHelper.register(this)
}
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
        EventBusHelper.unregister(this)
    }

    /**
     * Both events force this card to stop and reset.
     */
    @Subscribe
    fun onSLogPause(op: OP.MarkerSeven) {
        LogUtil2.logDebug("onTabSelected SLogPause")
        stopPlayback()
    }
    @Subscribe
    fun onStopPlayFriendCard(op: OP.MarkerFive) {
        LogUtil2.logDebug("onTabSelected StopPlayFriendCard")
        stopPlayback()
    }

    /**
     * The event carries the hash of the PlayerView now in use; any non-stopped card whose own
     * playerView differs, or is missing, stops itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkOrFixState(op: OP.HashCodeHolder) {
        val player:PlayerView? =findViewById(R.id.playerView)
        if(player==null||player.hashCode()!=op.hash){
            if(cardState!= SLogViewModel.CARD_STATE.STOP){
                stopPlayback()
            }
        }
    }
}
