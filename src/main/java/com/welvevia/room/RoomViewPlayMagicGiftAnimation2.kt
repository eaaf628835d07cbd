/*
 * Loads a Lottie bundle from a fixed URL on the main thread and wraps it in a MagicHolder. If that
 * works, it adds a square animation view to the gift effect container, binds the holder's config
 * and starts playback, and MagicGiftAnimationListener reports the end result. If the load returns
 * nothing, false is reported at once.
 */
package com.welvevia.room

import com.welvevia.lottie.MagicHolder
import kotlin.jvm.internal.Ref

import android.content.Context
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog

internal suspend fun RoomView.playMagicGiftAnimation2(invokeResult: (Boolean) -> Unit) {
    val bundle = withMain {
        LottieManager.loadFromUrl(roomActivity as Context,
                "http://203.0.113.10:8088/app/test_lottie.zip?1", true)
    }
    // A null bundle leaves the holder null, which takes the else branch.
    val lottieHolder = bundle?.let { MagicHolder(it, null, null) }
    if (lottieHolder != null) {
        SDLog.i(TAG, "playMagicGiftAnimation ${lottieHolder}")
        val lottieAnimationView = MyLottieAnimationView(roomActivity as Context, null)
        // Each side is one dp truncated to Int, then times 60, so a 2.75 px dp gives 2 * 60 = 120
        // px.
        val lp = FrameLayout.LayoutParams(
                AppHelper.getDimension(R.dimen.hc_one_dp).toInt() * 60,
                AppHelper.getDimension(R.dimen.hc_one_dp).toInt() * 60)
        lottieAnimationView.layoutParams = lp
        findViewById<FrameLayout>(R.id.giftEffectViewGroup).addView(lottieAnimationView)

        val elementRef = Ref.ObjectRef<MyLottieAnimationView?>()
        elementRef.element = lottieAnimationView
        lottieAnimationView.addAnimatorListener(MagicGiftAnimationListener(elementRef, this@playMagicGiftAnimation2, invokeResult, lottieHolder))
        // The `!!` throws if the holder was built without a config.
        bindLottieAnimation(lottieAnimationView, lottieHolder.config!!)
        lottieAnimationView.playAnimation()
    } else {
        invokeResult(false)
    }
}
