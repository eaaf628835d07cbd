/*
 * A list cell that shows one voice card in a ranked topic list, with its rank badge, background
 * image, title, like count and play button. It shares a WebpicksViewModel with the host activity:
 * playVoicedId records the card whose voice the shared ExoPlayerWrapper is playing, and the
 * player-end listener and the lifecycle handlers compare against it. bind() fills the cell for a
 * position, play() and stopWithOutExo() switch the keep-screen-on flag and the play-button
 * overlay, and the event-bus subscribers take selection and tip queries. onAttachedToWindow must
 * run before onDetachedFromWindow, because detaching removes the listener that attaching creates.
 */
package com.welvevia.view.webpicks

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.showHcTitle
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.controller.VoiceCardController
import com.welvevia.controller.WebpicksController
import com.welvevia.lottie.LottieUtils
import com.welvevia.media.parse.MusicDataCenter
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.utils.*
import com.welvevia.viewmodel.WebpicksViewModel
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.*
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.wepicks_card_cell.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.inflate2

/**
 * The context must be a BaseActivity, since init casts it to get the activity-scoped view model,
 * and an Activity for the window flag calls. Lifecycle callbacks are received only when the
 * context is also a LifecycleOwner.
 */
open class WebpicksCardCell(val mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr),
    LifecycleObserver, CoroutineScope by CoroutineScope(Dispatchers.Main) {
    /**
     * Log tag; it resolves to the runtime subclass's simple name.
     */
    var TAG = javaClass.simpleName
    var webpicksViewModel: WebpicksViewModel
    lateinit var listener: AnalyticsListener
    /**
     * Adapter position set by bind(); compared against WebpicksSelection events and sent back in
     * PositionHolder4 when playback ends.
     */
    var position = 0
    var topicInfo: UuVoiceCard.UU_CulledTopicVoiceInfo? = null
    var topicId: Int = 0
    /**
     * Becomes true once countDown() has stored the tip flag; neither bind() nor reset() clears it,
     * so this runs at most once per view.
     */
    var hadset = false
    var isEnd = false
    var isCurTopic = false
    /**
     * Card details looked up by voiceId in bind(); null when the controller has no entry, in which
     * case play() does nothing and the image/title section is skipped.
     */
    var voiceInfo: UuCommon.UU_VoiceInfo? = null
    var isFirstArrive = false
    var isFirstShowTips = false


    init {
        // The layout must be inflated before afterInit(), which reads the synthetic view
        // references.
        inflate2(R.layout.wepicks_card_cell)
        (mContext as? LifecycleOwner)?.lifecycle?.addObserver(this)
        // Activity-scoped, so every cell in the same activity sees the same loading, ready and
        // playVoicedId values.
        this.webpicksViewModel =
            ViewModelProviders.of(mContext as BaseActivity).get(WebpicksViewModel::class.java)

        afterInit()
        init()

        isFirstArrive = true
        isFirstShowTips = true
    }

    var countDownTask = Task.create()

    fun afterInit() {

        // Any post of true to loading, from this cell or another one, hides this cell's tip
        // button.
        webpicksViewModel.loading.observe(mContext as BaseActivity, Observer {
            if (it) {
                btnTipsZang.isGone()
            }
        })

        val screenWith = MetaDataController.instance().screenWith
        // The card is 4:3 portrait within the screen width less 40dp; e.g. a 1080px screen at 3px
        // per dp gives (1080 - 120) * 1.33 = 1276.8, truncated to 1276px.
        val height = (screenWith - 40 * AppHelper.getDimension(R.dimen.hc_one_dp)) * 1.33
        (imgCard.layoutParams as ConstraintLayout.LayoutParams).height = height.toInt()
        (findCardBg.layoutParams as ConstraintLayout.LayoutParams).height = height.toInt()
        // Replaces any layout params given by the parent with ConstraintLayout params, so the 15dp
        // margins below apply to this new object.
        this.layoutParams = ConstraintLayout.LayoutParams(screenWith, height.toInt())

        (this.layoutParams as ConstraintLayout.LayoutParams).topMargin = (15 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        (this.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = (15 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()

        // Dismissing the tip stores the flag and posts loading, which hides the tip through the
        // observer above.
        btnTipsZang.setPreventClickListener {
            SharedPreferencesUtils.sharedPreferencesUtils.setZangWebpicks()
            webpicksViewModel.loading.postValue(true)
        }

        likeLottieAnimation.setPreventClickListener {
            playLikeAnimation()
        }
    }

    /**
     * setLike and setUnLike differ only in the icon; both make the button visible and route its
     * click to the like animation without sending any like request.
     */
    fun setLike() {
        btnLike.isVisible()
        btnLike.setImageResource(R.mipmap.day_good_big_activate)

        btnLike.setPreventClickListener {
            playLikeAnimation()
        }
    }

    fun setUnLike() {
        btnLike.isVisible()
        btnLike.setImageResource(R.mipmap.day_good_big)
        btnLike.setPreventClickListener {
            playLikeAnimation()
        }
    }


    /**
     * Works out the displayed like state from the server value plus the local change stored in
     * playVoicedIdMap for this voice. The map value must be non-null. Example: thumbNum 9,
     * hasThumbUp false, change 2 shows the formatted count of 10 and returns true; change -1 with
     * hasThumbUp false keeps 9 and returns false.
     */
    fun updateLikeState(info: UuVoiceCard.UU_CulledTopicVoiceInfo): Boolean {
        val diff = ViewModelProviders.of(mContext as BaseActivity).get(WebpicksViewModel::class.java)
        var changeState =
            diff.playVoicedIdMap.value!![info.voiceId] ?: 0//0:without change， >0:up，<0:cancel
        // The " 人赞过" suffix is added only for cards outside the current topic.
        val addPeople = if (!isCurTopic) " 人赞过" else ""
        txtLikeCount.text =
            StringUtils.formatCount(info.thumbNum.toLong()) + addPeople
        when {
            changeState == 0 -> {
                return info.hasThumbUp
            }
            changeState > 0 -> {
                if (!info.hasThumbUp)
                    txtLikeCount.text =
                        StringUtils.formatCount((info.thumbNum + 1).toLong()) + addPeople
                return true
            }
            else -> {
                if (info.hasThumbUp
                )
                    txtLikeCount.text =
                        StringUtils.formatCount((info.thumbNum - 1).toLong()) + addPeople
                return false
            }
        }
    }

    fun bind(
        info: UuVoiceCard.UU_CulledTopicVoiceInfo,
        pos: Int,
        topicId: Int,
        curTopic: Boolean,
        end: Boolean
    ) {
        //先刷新状态
        isFirstArrive = true
        isFirstShowTips = true
        LottieUtils.clearAnimation(btnTipsZang)
        LottieUtils.clearAnimation(likeLottieAnimation)
        btnTipsZang.isGone()
        likeLottieAnimation.isGone()

        voiceInfo = WebpicksController.instance().cardInfoMap[info.voiceId]
        // 主题结束
        isEnd = end

        topicInfo = info
        isCurTopic = curTopic
        // topic_id
        this.topicId = topicId

        // This first call only sets the count text for both branches; in the current-topic branch
        // a second call supplies the like state for the icon.
        updateLikeState(info)

        when (curTopic) {
            true -> {
                when (updateLikeState(info)) {
                    true -> {
                        setLike()
                    }
                    false -> {
                        setUnLike()
                    }
                }
                (txtLikeCount.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                    (24 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
                (txtLikeCount.layoutParams as ConstraintLayout.LayoutParams).rightMargin =
                    (10 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()

                // Current-topic cards show the large like icon with 24dp/10dp margins; others hide
                // it and use 20dp margins.
                btnLike.isVisible()
            }
            false -> {
                btnLike.isGone()
                btnTipsZang.isGone()
                btnLike.setImageResource(R.mipmap.day_good_small)
                (txtLikeCount.layoutParams as ConstraintLayout.LayoutParams).rightMargin =
                    (20 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
                (txtLikeCount.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                    (20 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
            }
        }

        position = pos
        // Tapping play posts ready and starts this card's voice.
        imgPlay.setOnClickListener {
            webpicksViewModel.ready.postValue(true)
            play()
        }
        // A hidden play button means this card is playing, so a tap on the image stops it;
        // countDown() first stores the tip flag if the tip is showing.
        imgCard.setOnClickListener {
            countDown()
            if (imgPlay.visibility != View.VISIBLE) {
                stopPlayback()
            }

        }
        //rank
        when (info.ranking) {
            // Ranks 1 to 3 get an image badge; every other rank gets zero-padded text, e.g. 7
            // shows "07" and 12 shows "12".
            1 -> {
                imgRank.setImageResource(R.mipmap.day_top1)
                imgRank.isVisible()
                txtRank.isGone()
            }
            2 -> {
                imgRank.setImageResource(R.mipmap.day_top2)
                imgRank.isVisible()
                txtRank.isGone()
            }
            3 -> {
                imgRank.setImageResource(R.mipmap.day_top3)
                imgRank.isVisible()
                txtRank.isGone()

            }
            else -> {
                txtRank.isVisible()
                // INVISIBLE rather than GONE keeps the badge's space in the layout.
                imgRank.setVisibility(View.INVISIBLE)

                // The typeface is loaded from assets on each bind that reaches this branch.
                val typeface = Typeface.createFromAsset(
                    mContext.assets,
                    "fonts/DIN Alternate Bold.ttf"
                )
                txtRank.typeface = typeface
                if (info.ranking < 10) {
                    txtRank.text = "0" + info.ranking
                } else {
                    txtRank.text = info.ranking.toString()
                }
            }
        }
        //cardinfo
        voiceInfo?.let {
            ImageLoader.loadImage(imgCard, it.bgpUrl.getRelativeUrl())
            // voiceType 3 cards hide the song text; tryPlayMood shows the mood view only for that
            // type.
            if (it.voiceType == 3) {
                songText.isGone()
            } else {
                songText.isVisible()

            }
            MusicDataCenter.parse(it.textContent)?.let {
                songText.text = it

            }

            // textContent must be a JSON object; the JSONObject constructor throws JSONException
            // otherwise.
            val nodes = JSONObject(it.textContent)
            //title
            nodes.optString("title")?.let {
                // optString returns an empty string rather than null for a missing key, so this
                // block always runs and a card without a title key gets showHcTitle of "".
                title.text = showHcTitle(
                    it,
                    voiceInfo?.voiceType ?: 0
                )
            }

            UserInfoStashController.instance.getUserInfobyUid(it.pubUid) {

            }
            webpicksViewModel.playVoicedId.observe(mContext as BaseActivity, Observer {

            })
        }
    }

    /**
     * Clears keep-screen-on, records the stop time and stops every player, then posts the view
     * changes so they run on the UI thread after the current message.
     */
    fun stopWithOutExo() {
        (mContext as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        VoiceCardController.instance.recordStopTime()
        ExoPlayerWrapper.instance.stopAll()

        post {
            stopMusicAnimation()
            stopMood()
            //picture
            SDLog.d(TAG, "picture:${voiceInfo?.bgpUrl}")
            // Showing the play button marks this card as not playing; onResume, onPause and the
            // image click read this.
            imgPlay.visibility = View.VISIBLE
            SDLog.d(TAG, "imgPlay:${imgPlay.visibility}")
        }
    }

    fun stopPlayback() {
        stopWithOutExo()
        ExoPlayerWrapper.instance.stopAll()
    }


    /**
     * Keeps the screen on and hides the play button at once, even when voiceInfo is null and
     * nothing starts.
     */
    fun play() {
        (mContext as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        imgPlay?.setVisibility(View.GONE)

        voiceInfo?.let { info ->
            VoiceCardController.instance.recordStopTime()
            SDLog.d(TAG, "--------play()")
            ExoPlayerWrapper.instance.playVoiceInfo(
                voiceInfo!!,
                0,
                1,
                1
            ) {
                // Runs from the player callback and marks this voice as the playing one, which the
                // STATE_ENDED check and the lifecycle handlers match against.
                webpicksViewModel.playVoicedId.postValue(info.voiceId)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the coroutine scope's job.
        cancel()
        UIBus.unregister(this)
        DirectBusUtil.unregister(this)
        val player = ExoPlayerWrapper.instance
        // listener was created in onAttachedToWindow; detaching without a prior attach would fail
        // on the uninitialized property.
        player.removeListener(listener)
        countDownTask.cancel()
        btnTipsZang?.cancelAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.register(this)
        DirectBusUtil.register(this)

        // A new listener is made on each attach, and the matching detach removes that same
        // instance.
        listener = object : AnalyticsListener {

            override fun onPlayerStateChanged(
                eventTime: AnalyticsListener.EventTime,
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                when (playbackState) {
                    Player.STATE_ENDED -> {
                        // Every attached cell receives the player event, so only the cell whose
                        // voice is recorded as playing reacts: after the guide has been shown it
                        // reports its position and stops, otherwise it replays the same voice.
                        if (voiceInfo?.voiceId == webpicksViewModel.playVoicedId.value) {
                            if (SharedPreferencesUtils.sharedPreferencesUtils.hasShownGuideSuperlike()) {
                                UIBus.post(OP.PositionHolder4(position))
                                stopWithOutExo()
                            } else {
                                play()
                            }
                        }
                        SDLog.d(TAG, "--------Player.STATE_ENDED")
                    }

                }
            }
        }
        val player = ExoPlayerWrapper.instance
        player.addListener(listener)
    }


    fun countDown() {
        if (hadset) return
        // Only current-topic cells with the tip visible store the flag; posting loading then hides
        // the tip in every cell.
        if (isCurTopic) {
            if (btnTipsZang.visibility == View.VISIBLE) {
                SharedPreferencesUtils.sharedPreferencesUtils.setZangWebpicks()
                webpicksViewModel.loading.postValue(true)
                hadset = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playMusicAnimation() {
        launchMain {
            musicAnimationView?.isVisible()
            musicAnimationView?.playAnimation()
        }
    }

    fun playLikeAnimation() {
        (mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(20L)
        launchMain {
            likeLottieAnimation.isVisible()
            likeLottieAnimation.playAnimation()
        }
    }

    fun stopMusicAnimation() {
        post {
            musicAnimationView?.cancelAnimation()
            musicAnimationView?.isGone()
            pauseMood()
        }
    }

    fun tryPlayMood() {
        // Falls back to the player's current voice when this cell has no card info.
        val info = voiceInfo ?: ExoPlayerWrapper.instance.voiceInfo
        SDLog.d(TAG, "---------------------tryPlayMood start$voiceInfo")
        info?.let {
            if (info.voiceType == 3) {
                post {
                    llMood.isVisible()
                }
            }
        }
    }

    fun stopMood() {
        SDLog.d(TAG, "-------------stopMood${voiceInfo?.voiceId}")
    }

    fun pauseMood() {
        SDLog.d(TAG, "-------------pauseMood${voiceInfo?.voiceId}")
        // llMood is paused in every case; stopMood only logs.
        llMood.pause()
    }

    /**
     * Sticky, so a cell registering on attach gets the latest selection at once: the selected
     * position stays opaque and every other cell dims to 0.2.
     */
    @Subscribe(sticky = true)
    internal fun onAutoPlaySelected(op: OP.WebpicksSelection) {
        if (op.position == this.position) {
            this.alpha = 1f
            return

        }
        this.alpha = 0.2f
    }


    fun playTipsAnimation() {
        launchMain {
            // Shows the tip animation at most once per bind, and only for current-topic cards.
            if (isCurTopic && isFirstShowTips) {
                isFirstShowTips = false
                btnTipsZang.isVisible()
                btnTipsZang.playAnimation()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        SDLog.d(
            TAG,
            "-----voiceId:${voiceInfo?.voiceId ?: 0},playId:${webpicksViewModel.playVoicedId.value}"
        )
        // Only the playing cell restarts the player, and only when its play button is hidden, so a
        // stopped card stays stopped.
        if (voiceInfo?.voiceId == webpicksViewModel.playVoicedId.value) {
            if (imgPlay.visibility == View.VISIBLE) return
            voiceInfo?.let {

                ExoPlayerWrapper.instance.startPlayerWithLock()
                llMood.isVisible()
                if (llMood.isPaused()) {
                    llMood.resume()
                } else {
                    if (!llMood.isStarted() || llMood.isPaused()) {
                        tryPlayMood()
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Every cell observing the lifecycle pauses the shared player, whether or not it is the
        // playing one.
        ExoPlayerWrapper.instance.pausePlayer()
        if (voiceInfo?.voiceId == webpicksViewModel.playVoicedId.value) {
            if (imgPlay.visibility == View.VISIBLE) return

            voiceInfo?.let {
                llMood.pause()
            }
        }
    }


    fun reset() {
        isFirstArrive = true
        isFirstShowTips = true
        // With voiceInfo cleared, play() does nothing until the next bind.
        voiceInfo = null
        LottieUtils.clearAnimation(btnTipsZang)
        LottieUtils.clearAnimation(likeLottieAnimation)

        btnTipsZang.isGone()
        likeLottieAnimation.isGone()

        txtCity.text = MetaDataController.instance().unkownLocationName

    }

    /**
     * Lets another component ask whether any cell shows the tip: a cell with a visible tip sets
     * value to true, and cells without one leave it unchanged.
     */
    @Subscribe
    fun onHadWebpicksShow(op: OP.DefaultFalseHolder) {
        if (btnTipsZang.visibility == View.VISIBLE) op.value = true
    }

    fun init() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }
}
