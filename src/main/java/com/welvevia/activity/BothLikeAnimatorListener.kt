/*
 * Listens to a Lottie view's animation. When the animation ends, it detaches every listener from
 * that view and calls isGone() on it. Start and cancel only log under the activity's tag. Per the
 * Android Animator contract, a cancelled animation also gets onAnimationEnd, so cleanup still runs
 * after a cancel.
 */
package com.welvevia.activity

import android.animation.Animator
import android.graphics.Bitmap
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon

class BothLikeAnimatorListener(
    private val bothLikeLottie: MyLottieAnimationView,
    private val bothLikeRef: LottieManager.LottieBundle,
    private val userInfo: UuCommon.UU_UserLiteInfo,
    private val bundleRef: Bitmap?,
    private val tipsRef: Bitmap?,
    private val activity: MainActivity
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        // This removes this listener too, so later playbacks on the same view will not run this
        // cleanup again.
        bothLikeLottie.removeAllAnimatorListeners()
        bothLikeLottie.isGone()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
        SDLog.i(activity.tagName, "onAnimationCancel")
    }

    override fun onAnimationStart(animation: Animator) {
        SDLog.i(activity.tagName, "onAnimationStart")
    }
}
