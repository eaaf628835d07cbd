/*
 * Starts the guard-ship background only once per visible period. If the background Lottie view is
 * already visible it returns; otherwise it shows the background and bubble views and plays the
 * entrance animation. Inside withMain it then runs the optional startBgAnimatorBlock and loops the
 * background animation.
 */
package com.welvevia.view.guard

import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withMain

class StartBgAnimatorCoroutine(private val view: RoomGuardShipView) {

    suspend fun run() {
        // Visibility doubles as the started flag, so a second call does nothing.
        if (view.viewBinding.lottieGuardShipBg.visibility == View.VISIBLE) return
        view.viewBinding.lottieGuardShipBg.visible()
        view.viewBinding.lottieGuardShipBubble.visible()
        view.playEntranceAnimation()
        withMain {
            view.startBgAnimatorBlock?.invoke()
            view.viewBinding.lottieGuardShipBg.setAnimation(R.raw.lottie_guard_bg)
            view.viewBinding.lottieGuardShipBg.repeatCount = LottieDrawable.INFINITE
            view.viewBinding.lottieGuardShipBg.playAnimation()
            //更换背景
        }
    }

}
