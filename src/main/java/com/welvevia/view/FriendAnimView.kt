/*
 * Shows a friendship heart as a Lottie animation whose fill reflects a chat partner's score.
 * showScore turns the score into one of ten heart frames using the thresholds from
 * MetaDataController. With no score it shows an empty heart, and for status 0 it asks the server
 * for round progress to pick a frame. showUpdateAnim and showFriendAnim play one-off animations
 * and set animating, which makes showScore return early until their end listener clears it,
 * redraws the score and calls onEnd. Both write a per-uid value to SpUtils, and showFriendAnim
 * writes 0 and will not run again while that value stays 0.
 */
package com.welvevia.view

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import com.nineoldandroids.animation.ObjectAnimator
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.SharedPreferencesUtils
import com.rennonix.UU.model.proto.nano.UuIm.UU_GetImFriendChatActivingRsp
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hcservice.server.UuImServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ImFriendData
import kotlin.math.roundToInt

class FriendAnimView(mContext: Context, atr: AttributeSet?) : MyLottieAnimationView(mContext, atr) {

    /**
     * Set by showUpdateAnim and showFriendAnim and cleared only in their onAnimationEnd listeners;
     * while true, showScore does nothing.
     */
    private var animating = false

    /**
     * Assigned only at the end of showScore, so it is not updated while a one-off animation is
     * playing.
     */
    var mFriendData: UU_ImFriendData? = null

    /**
     * Only withUid is set, so showScore works with whatever the other fields of the new object
     * hold.
     */
    fun initScore(withUid: Int) {
        LogUtil2.logInfo("FriendAnimView initScore")
        UU_ImFriendData().apply {
            this.withUid = withUid
            showScore(this)
        }
    }

    private fun fadeIn(view: View, l: Long) {
        view.visible()
        val anim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        anim.setDuration(l)
        anim.start()
    }

    fun showScore(data: UU_ImFriendData, firstLogin: Boolean = false) {
        if (animating) return
        LogUtil2.logInfo("FriendAnimView showScore")
        if (data.score < 1) {
            setImageResource(R.drawable.im_heart_empty)
            if(data.status == 0) {
                // The round request runs off the main thread; updateRound then picks the frame
                // from its reply.
                doIOLaunch {
                    UuImServer.getImFriendChatActivingReq(data.withUid).also { rsp ->
                        withIO { updateRound(rsp, data) }
                    }
                }
            } else {
                //fadeIn
                if(firstLogin) {
                    fadeIn(this, 400L)
                }
            }
        } else {
            //取出分数等级对应的key
            val scoreList = MetaDataController.getInstance().imFriendScoreList
            val iter = scoreList.iterator()
            var level = 0
            // Counts the thresholds at or below the score, e.g. list [10, 50, 100] and score 60
            // give level 2.
            while (iter.hasNext()) {
                val item = iter.next()
                if (data.score >= item) level++
            }
            // The bright full heart loops once the score is past every threshold, more than five
            // levels are reached, or no thresholds exist.
            if (level > 5 || level >= scoreList.size || scoreList.isEmpty()) {
                LottieUtils.playAnimation(this, context, "im_heart_lottie_fullbright/data.json", -1, true)
                if(firstLogin) {
                    fadeIn(this, 400L)
                }
            } else {
                val max = scoreList[level]
                val mix = if (level == 0) 0 else scoreList[level-1]
                // Progress within the current band, e.g. max 100, mix 50, score 60: 100 -
                // round(40*100/50) = 20, so showIdx is 3.
                val precent = (100 - ((max - data.score) * 100f / (max - mix)).roundToInt()) // 动画当前进度
                val showIdx = precent / 10 + 1
                // Happens when the score sits exactly on the lower threshold, e.g. score 50 with
                // mix 50 gives 0.
                if (precent < 1) {
                    cancelAnimation()
                    setImageResource(R.drawable.im_heart_empty)
                } else {
                    playHeartLottie(showIdx)
                }
            }
        }
        mFriendData = data
    }

    private fun playHeartLottie(showIdx: Int) {
        var showIdx1 = showIdx
        // A full band (100 percent) gives 11, which is capped at frame 10.
        if (showIdx > 10) showIdx1 = 10
        LottieUtils.playAnimation(this, context, "im_heart_lottie_$showIdx1/data.json", -1, true)
    }

    private fun updateRound(rsp: UU_GetImFriendChatActivingRsp, it: UU_ImFriendData) {
        // Nothing is drawn unless both round counts are positive.
        if(rsp.curRound > 0 && rsp.maxRound > 0) {
            if(rsp.curRound >= rsp.maxRound) {
                showFriendAnim(it)
            } else {
                // E.g. curRound 3 of maxRound 8 gives 37.5, rounded to 38, so showIdx is 4.
                val progress = (rsp.curRound * 100f / rsp.maxRound).roundToInt() // 动画当前进度
                val showIdx = progress / 10 + 1
                playHeartLottie(showIdx)
            }
        }
    }


    fun showUpdateAnim(data: UU_ImFriendData, idx: Int, onEnd: (() -> Unit)?) {
        animating = true
        LogUtil2.logInfo("FriendAnimView showUpdateAnim $idx")
        // Stores idx + 1, which is not 0 for idx >= 0, so showFriendAnim can play again for this
        // uid afterwards.
        SpUtils.getDefault().putInt2(SpUtils.friendAnimUidIdxPrefixKey + data.withUid, idx + 1)
        // The listener is added after this cancel, so it only reacts to the upgrade animation
        // below.
        cancelAnimation()
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                animating = false
                removeAllAnimatorListeners()
                showScore(data)
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) = Unit

        })
        doLaunch {
            withMain {
                // The composition is loaded on the main thread; if the result is null the previous
                // composition stays.
                LottieManager.loadFromFileManager(context, "im_heart_lottie_upgrade/data.json", true)
            }?.let {
                setImageAssetDelegate(it.delegate)
                setComposition(it.composition!!)
            }
            // The word image chosen by idx replaces the Lottie asset image_0.
            DisplayUtils.getDrawableResId("friend_word_$idx", context).let {
                withMain {
                    getBitmapSafely(ImageLoader.with(context).asBitmap().load(it).submit())
                }?.apply { updateBitmap("image_0", this) }
            }
            // A repeat count of 0 plays the animation once, so onAnimationEnd fires and animating
            // is cleared.
            repeatCount = 0
            playAnimation()
        }
    }

    fun showFriendAnim(data: UU_ImFriendData, onEnd: (() -> Unit)? = null) {
        // A missing key reads as -1, so only a stored 0 makes this return.
        if (SpUtils.getDefault().getInt(SpUtils.friendAnimUidIdxPrefixKey + data.withUid, -1) == 0) return
        animating = true
        SpUtils.getDefault().putInt2(SpUtils.friendAnimUidIdxPrefixKey + data.withUid, 0)
        LogUtil2.logInfo("FriendAnimView showFriendAnim")
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                animating = false
                removeAllAnimatorListeners()
                showScore(data)
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) = Unit
        })
        // The repeat argument 0 makes it play once, so the end listener runs.
        LottieUtils.playAnimation(this, context, "im_heart_lottie_friend/data.json", 0, true)
    }
}
