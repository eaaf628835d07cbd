/*
 * Plays the like Lottie animation on a webpicks card. It returns early if that view is already
 * animating, loads the bundle from the file manager, then on the main thread clears, shows and
 * starts the view with that bundle.
 */
package com.welvevia.view.webpicks

import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

suspend fun WebpicksCardCell.playLikeAnimation(scope: CoroutineScope) {
    val likeLottieAnimation: MyLottieAnimationView = findViewById(R.id.likeLottieAnimation)
    // Checking isAnimating first keeps a second call from restarting a like animation that is
    // already running.
    if (likeLottieAnimation.isAnimating) {
        return
    }
    val likeRef = Ref.ObjectRef<LottieManager.LottieBundle?>()
    likeRef.element =
        LottieManager.loadFromFileManager(mContext, "lottie_good/data.json", true)
    // If the load returns null, the view is left untouched.
    if (likeRef.element != null) {
        SDLog.d(
            TAG,
            likeRef.element.toString()
        )

        scope.onMainThread {
            LottieUtils.clearAnimation(findViewById(R.id.likeLottieAnimation))
            findViewById<MyLottieAnimationView>(R.id.likeLottieAnimation).apply {
                visible()
                setImageAssetDelegate(likeRef.element?.delegate)
                // A non-null bundle without a composition throws here.
                setComposition(likeRef.element?.composition!!)
                playAnimation()
            }
        }
    }
}
