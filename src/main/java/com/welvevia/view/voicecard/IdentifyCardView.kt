/*
 * Shows one voice card with its cover, a title in book-title brackets, and either lyric text or a
 * mood text view, plus the publisher's nickname once it is fetched. Playback goes through the
 * shared ExoPlayerWrapper singleton. The shared GuideRecordController autoplay flag controls it:
 * bind, a tap and bus events all read or set that flag before playing or pausing. While the card
 * is attached to a window, it listens on UIBus for card events. It also listens to the player for
 * position jumps, which restart the mood text when this card's voice is the one loaded.
 */
package com.welvevia.view.voicecard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieDrawable
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.welvevia.R
import com.welvevia.activity.VoiceIdentifyMainActivity
import com.welvevia.controller.GuideRecordController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils.LottieViewHelper
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.LikeCountFormatter
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.asyncCommonPool
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.identify_card_view.view.*
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * The context is kept so that playMusicAnimation can load Lottie files and realPlay can check
 * which activity is on top.
 */
class IdentifyCardView(var mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {
    var TAG = javaClass.simpleName
    var voiceInfo: UuCommon.UU_VoiceInfo? = null

    init {
        // The layout must be inflated first, because adjustCardHeight reaches cardView through the
        // synthetic view references.
        inflate2(this@IdentifyCardView, R.layout.identify_card_view)
        adjustCardHeight()
        onResume()
    }

    fun adjustCardHeight() {
        cardView.layoutParams.let {
            // Changes the existing layout params object in place. The height is the same one bind
            // later applies to the whole card.
            it.height = MetaDataController.getInstance().identifyCardHeight
        }
    }

    // 绑定数据的函数
    fun bind(info: UuCommon.UU_VoiceInfo) {
        // This needs the view to already have layout params, so bind is called after the card has
        // been added to a parent.
        layoutParams.height = MetaDataController.getInstance().identifyCardHeight
        voiceInfo = info

        // When the user turned autoplay off, binding a card also pauses the shared player and
        // shows the play icon.
        if (!GuideRecordController.getInstance().isIdentifyCardAutoPlay) {
            pause()
        }

        ImageLoaderUtils.loadImage(coverBg, addHost(info.bgpUrl))
        // JSONObject throws if textContent is not valid JSON. If the title key is missing,
        // optString gives an empty string, which clears the title.
        val title = JSONObject(info.textContent).optString("title")
        if (title != null) {
            if (title.isNotEmpty()) {
                txtTitle.text = "《" + title + "》"
            } else {
                txtTitle.text = ""
            }
        }

        // A null result leaves the lyric text from the earlier binding in place.
        val content = VoiceCardTextParser.joinLrcText(info.textContent)
        if (content != null) {
            songText.text = content
        }

        //区分MOOd和普通歌词
        // 3: mood voice
        if (info.voiceType == 3) {
            SDLog.i(TAG, "UU_VoiceType_Mood")
            isShown(llMood)
            isGone(songText)
        } else {
            isGone(llMood)
            isShown(songText)
        }


        // The nickname arrives in a callback, so it is written on the main thread.
        UserInfoStashController.getInstance().getUserInfobyUid(info.pubUid) { userInfo ->
            onMainThread {
                userName?.text = userInfo?.nickName
            }
        }

        friendCardLayout.setOnClickListener {
            togglePlay()
        }

    }

    /**
     * The mood view is paused through startMood, not stopped, so resumeMood can continue it later.
     */
    fun stopMusicAnimation() {
        // 清理动画
        onMainThread {
            startMood()
            musicAnimationView?.cancelAnimation()
        }
    }

    fun playMusicAnimation() {
        // The Lottie composition is loaded on the background pool and applied on the main thread.
        // The check returns early when the animation is already running, so repeated ready
        // callbacks do not restart it.
        asyncCommonPool {
            if (musicAnimationView.isAnimating) {
                return@asyncCommonPool
            }
            val bundle = LottieManager.loadFromFileManager(mContext, "record_change_music_am/data.json", true)
            bundle?.let {
                SDLog.d(TAG, bundle.toString())
                onMainThread {
                    LottieViewHelper.clearAnimation(musicAnimationView)
                    isShown(musicAnimationView)
                    musicAnimationView.setImageAssetDelegate(bundle.delegate)
                    musicAnimationView.setComposition(it.composition!!)
                    // The animation loops until stopMusicAnimation cancels it.
                    musicAnimationView.repeatCount = LottieDrawable.INFINITE
                    musicAnimationView.playAnimation()
                }
            }
        }
    }

    /**
     * The play icon is hidden right away. Playback only starts when the player is not already on
     * this voice and VoiceIdentifyMainActivity is the top activity.
     */
    fun realPlay() {
        onMainThread {
            imgPlay?.visibility = View.GONE
            isShown(findCardBg)
        }
        voiceInfo?.let {
            SDLog.i(TAG, "realPlay ----voiceInfo:" + it.voiceId)
            if (ExoPlayerWrapper.instance.getVoiceId() != it.voiceId) {
                if (LikeCountFormatter.instance.isActivityTop(mContext, VoiceIdentifyMainActivity::class.java.name)) {
                    ExoPlayerWrapper.instance.playVoiceInfo(voiceInfo!!, 0, 1, 0) { playWhenReady ->
                        if (!playWhenReady) {
                            SDLog.i(TAG, "播放音乐失败" + voiceInfo)
                        } else {
                            SDLog.d(TAG, "playWhenReady:" + ExoPlayerWrapper.instance.isPlaying())
                            if (playWhenReady) {
                                playMusicAnimation()
                                // The mood text is started when it never started or is paused, so
                                // a paused mood resumes from a fresh start.
                                if (!llMood.isStarted() || llMood.isPaused()) {
                                    tryPlayMood()
                                }
                            }
                            SDLog.i(TAG, playWhenReady.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless a mood voice (type 3) is bound.
     */
    fun tryPlayMood() {
        if (voiceInfo != null && voiceInfo!!.voiceType == 3) {
            voiceInfo?.let { voiceInfo ->
                onMainThread {
                    SDLog.d(TAG, "---------------------tryPlayMood")
                    llMood.startLrc(voiceInfo.textContent, false, resultBoolean = {
                        SDLog.i(TAG, "tryPlayMood " + it.toString())
                    })
                }
            }
        }
    }

    fun stopMood() {
        SDLog.d(TAG, "-------------stopMood")
        llMood.stop()
    }

    /**
     * Despite its name, this pauses the mood view.
     */
    fun startMood() {
        llMood.pause()
    }

    /**
     * 恢复播放动画
     */
    fun resumeMood() {
        llMood.resume()
    }


    fun onResume() {
    }


    /**
     * Pauses the shared player no matter which card started it.
     */
    fun pause() {
        stopMusicAnimation()
        ExoPlayerWrapper.instance.pausePlayer()
        onMainThread {
            SDLog.d(TAG, "picture:" + voiceInfo?.bgpUrl)
            imgPlay.visibility = View.VISIBLE
            SDLog.d(TAG, "imgPlay:" + imgPlay.visibility)
        }
    }

    /**
     * Stores the user's choice in the shared autoplay flag, which later binds and card events
     * follow.
     */
    fun togglePlay() {
        if (ExoPlayerWrapper.instance.isPlaying()){
            GuideRecordController.getInstance().isIdentifyCardAutoPlay=false
            pause()
        }else{
            GuideRecordController.getInstance().isIdentifyCardAutoPlay=true
            realPlay()
        }
    }


    lateinit var listener: AnalyticsListener

    /**
     * A new listener is created on each attach and removed on detach, so only attached cards react
     * to player events.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.registerIfNeeded(this)
        listener = object : AnalyticsListener {
            override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, reason: Int) {
                super.onPositionDiscontinuity(eventTime, reason)
                SDLog.d(TAG, "---------onPositionDiscontinuity")
                if (voiceInfo?.voiceId == ExoPlayerWrapper.instance.voiceInfo?.voiceId) {
                    SDLog.d(TAG, "---------real onPositionDiscontinuity")
                    // Restarts the mood text from the beginning whenever playback of this card's
                    // voice jumps position.
                    llMood.startLrc(voiceInfo?.textContent!!, false, resultBoolean = {})
                }
            }
        }
        ExoPlayerWrapper.instance.addListener(listener)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
        stopMood()
        ExoPlayerWrapper.instance.removeListener(listener)
    }

    @Subscribe()
    fun onUpdateIdentifyCard(op: OP.CardIdHolder2) {
        onMainThread {
            if (voiceInfo?.voiceId == op.cardId
                    && GuideRecordController.getInstance().isIdentifyCardAutoPlay) {
                realPlay()
            } else {
                stopMusicAnimation()
                onMainThread {
                    SDLog.d(TAG, "picture:" + voiceInfo?.bgpUrl)
                    imgPlay.visibility = View.VISIBLE
                    SDLog.d(TAG, "imgPlay:" + imgPlay.visibility)
                }
            }
        }
    }
}
