/*
 * A Lottie heart view that can show a static empty-heart image, play a heart animation picked by a
 * love value, or play a friend animation while tracking whether it is still running. cancelAnim
 * stops playback and hides the view. Image changes and hiding are posted through onMainThread.
 */
package com.welvevia.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.welvevia.R
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog

class NewFriendAnimView : MyLottieAnimationView {
    private val TAG = "NewFriendAnimView"
    private var animating = false

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs)

    fun showEmptyHeart() {
        onMainThread {
            setImageResource(R.drawable.im_heart_empty)
        }
    }

    fun playHeartLottie(loveValue: Int) {
        // Values above 10 are clamped to 10, so 15 loads im_heart_lottie_10/data.json. Values of
        // 10 or less, including zero or negative ones, are used as given.
        val loveValue2 = if (loveValue > 10) 10 else loveValue
        LottieUtils.playAnimation(this, context, "im_heart_lottie_$loveValue2/data.json", -1, true)

    }
    fun showFriendAnim() {
        visibility = View.VISIBLE
        animating = true
        LogUtil2.logInfo("NewFriendAnimView showFriendAnim")
        SDLog.d(TAG, "showFriendAnim")
        // Each call adds another listener. The end callback clears animating, and the cancel
        // callback removes every listener, including those added by earlier calls.
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                SDLog.d(TAG, "onAnimationStart")
            }

            override fun onAnimationEnd(animation: Animator) {
                SDLog.d(TAG, "onAnimationEnd")
                animating = false

            }

            override fun onAnimationCancel(animation: Animator?) {
                SDLog.d(TAG, "onAnimationCancel")
                removeAllAnimatorListeners()


            }

            override fun onAnimationRepeat(animation: Animator?) {
                SDLog.d(TAG, "onAnimationRepeat")
            }
        })
        LottieUtils.playAnimation(this, context, "im_heart_lottie_friend/data.json", -1, true)
    }

    /**
     * Playback is cancelled on the calling thread, while hiding is posted to the main thread.
     */
    fun cancelAnim() {
        SDLog.d(TAG, "cancelAnim")
        cancelAnimation()
        onMainThread {
            visibility = View.GONE
        }
    }
}
