/*
 * Binds one liked-me user to a card, showing their avatar, name, age, time and greeting. The time
 * and greeting come from ImTopViewModel's voiceLikeMsgs at the card's own position. The host
 * drives the card through showPlayButton/hidePlayAnimation for the voice button and
 * startHiAnimation/stopBlink for the greeting and blink. The blink runs on a java.util.Timer whose
 * task toggles a view on the main thread. A remark change for the bound user renames the card.
 */
package com.welvevia.view.im.voiceLike

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.ImTopViewModel
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.Timer
import java.util.TimerTask

/**
 * 私信-喜欢我的 卡片 (one card of ImLikeMePage's carousel, built by VoiceLikeMeCardAdapter).
 * The head list drives it: the selected card shows its play button and greeting and blinks,
 * the others stop.
 */
class LikeMeCardItem(val mContext: Context, attr: AttributeSet? = null) : FrameLayout(mContext, attr) {

    /**
     * Set by bind; until then showPlayButton returns without changes and the rename observer gets
     * a null uid.
     */
    private var userInfo: UuCommon.UU_UserLiteInfo? = null
    /**
     * A new Timer and task are made on every restartBlink and both are cancelled by stopBlink and
     * on detach, so no more than one task toggles the blink at a time.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    /** Shared with ImLikeMePage and the head adapter: the host must be a BaseActivity. */
    private val mImViewModel: ImTopViewModel by lazy {
        ViewModelProvider(mContext as BaseActivity).get(ImTopViewModel::class.java)
    }

    init {
        inflate2(R.layout.im_like_me_card_item)
        // The uid is supplied by a lambda, so a rebound card follows its new user instead of the
        // first one.
        UserRemarkInfoController.observeStatusCommit(context, { userInfo?.uid }) {
            doLaunch {
                findViewById<TextView>(R.id.txtName).text =
                    UserRemarkInfoController.getShouldUseName(userInfo?.uid, userInfo?.nickName ?: "", 0, null)
            }
        }
    }

    /**
     * position must be the card's index in voiceLikeMsgs; a position beyond that list leaves time
     * and greeting blank.
     */
    fun bind(user: UuCommon.UU_UserLiteInfo, position: Int) {
        userInfo = user
        doLaunch {
            ImageLoader2.loadImage(mContext, findViewById<RoundedImageView>(R.id.imgHead), user.urlImg, placeHolder = R.drawable.default_all_user)
            findViewById<TextView>(R.id.txtName).text = UserRemarkInfoController.getShouldUseName(user.uid, user.nickName, 0, null)
            // A negative age means none is known and leaves the info text empty.
            val age = DateZodiacUtil.getAgeOrNegative(user.ageTime)
            findViewById<TextView>(R.id.txtInfo).text = if (age >= 0) "${age}岁" else ""
            // The card and the head list share the index into voiceLikeMsgs.
            val msg = mImViewModel.voiceLikeMsgs.getOrNull(position)
            findViewById<TextView>(R.id.txtTime).text =
                if (msg == null) "" else TimeUtils.formatRecentTime(mContext, msg.lastOpTime.toLongOrNull() ?: 0L)
            findViewById<TextView>(R.id.txtHi).apply {
                text = msg?.defaultTxt ?: ""
                // The greeting text is set but kept hidden until startHiAnimation reveals it.
                isHidden()
            }
            // Both voice views start hidden on each bind; only showPlayButton or hidePlayAnimation
            // brings the play button back.
            findViewById<View>(R.id.imgPlaying).isGone()
            findViewById<View>(R.id.imgPlay).isGone()
            // Re-set on every bind, so a tap plays the voice card of the user bound now; with no
            // voice card the tap does nothing.
            findViewById<View>(R.id.imgPlay).setPreventClickListener {
                val voice = mImViewModel.findVoiceLikeCard(user.uid) ?: return@setPreventClickListener
                findViewById<View>(R.id.imgPlay).isGone()
                findViewById<View>(R.id.imgPlaying).show()
                mImViewModel.playVoice(voice)
            }
            findViewById<View>(R.id.imgHead).setPreventClickListener {
                PersonalHomePageActivity.start(mContext, user.uid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.LoveMe.ordinal)
            }
        }
    }

    /** Shows the play button when the user has a voice card to play. */
    fun showPlayButton() {
        // Returns before bind, and hides the playing view only once a user is bound.
        val uid = userInfo?.uid ?: return
        findViewById<View>(R.id.imgPlaying).isGone()
        if (mImViewModel.findVoiceLikeCard(uid) != null) {
            findViewById<View>(R.id.imgPlay).show()
        } else {
            findViewById<View>(R.id.imgPlay).isGone()
        }
    }

    /** The voice stopped: the playing state goes and the play button comes back if there is a card. */
    fun hidePlayAnimation() {
        // The playing view is hidden even before bind; the play button returns only for a user who
        // has a voice card.
        findViewById<View>(R.id.imgPlaying).isGone()
        val uid = userInfo?.uid ?: return
        if (mImViewModel.findVoiceLikeCard(uid) != null) {
            findViewById<View>(R.id.imgPlay).show()
        }
    }

    /** Starts the blink and scales the greeting in; an empty greeting only blinks. */
    fun startHiAnimation() {
        // The blink restarts even when there is no greeting to show.
        restartBlink()
        val txtHi = findViewById<TextView>(R.id.txtHi)
        if (txtHi.text.isNullOrEmpty()) {
            return
        }
        val animationSet = AnimationSet(true)
        // Pivot (0, 1) relative to the view makes the greeting grow out of its bottom-left corner.
        animationSet.addAnimation(ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f).apply {
            duration = 600L
        })
        animationSet.addAnimation(AlphaAnimation(0.0f, 1.0f).apply {
            duration = 600L
            setAnimationListener(object : Animation.AnimationListener {
                // The greeting was hidden by bind; showing it at animation start is invisible at
                // first because alpha begins at 0.
                override fun onAnimationStart(animation: Animation) {
                    txtHi.show()
                }

                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
        })
        txtHi.startAnimation(animationSet)
    }

    /** Stops the blink, leaving the blink view visible. */
    fun stopBlink() {
        // The timers are cancelled but kept; restartBlink replaces them with new ones.
        timerTask?.cancel()
        timer?.cancel()
        // The blink ends on the visible state, so a stopped card never stays in its dark phase.
        findViewById<View>(R.id.viewBlink).show()
    }

    private fun restartBlink() {
        // Cancelling first keeps two tasks from toggling the view out of step.
        timer?.cancel()
        timerTask?.cancel()
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so the view is changed on the main
                // thread.
                onMainThread {
                    val view = findViewById<View>(R.id.viewBlink)
                    if (view.visibility == View.VISIBLE) {
                        view.isHidden()
                    } else {
                        view.show()
                    }
                }
            }
        }
        // one toggle every 500 ms: a full blink per second
        timer?.schedule(timerTask, 0L, 500L)
    }

    /**
     * Cancelling here ends the timer thread once the card leaves the window, so a detached card
     * does not keep toggling.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerTask?.cancel()
        timer?.cancel()
    }
}
