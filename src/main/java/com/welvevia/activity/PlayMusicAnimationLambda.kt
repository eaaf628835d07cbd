/*
 * Plays a loaded Lottie bundle on the activity's music animation view. It clears the previous
 * animation and makes the view visible. It then sets the asset delegate and composition and loops
 * the animation forever.
 */
package com.welvevia.activity

import com.airbnb.lottie.LottieDrawable
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils.LottieViewHelper
import com.rennonix.happy.hclibrary.base.view.visible

internal class PlayMusicAnimationLambda(
    private val activity: PreviewPublishBaseActivity,
    private val bundle: LottieManager.LottieBundle
) : () -> Unit {
    override fun invoke() {
        LottieViewHelper.clearAnimation(activity.getMusicAnimationView())
        activity.getMusicAnimationView().visible()
        activity.getMusicAnimationView().run {
            setImageAssetDelegate(bundle.delegate)
            // The !! throws if the bundle has no composition.
            setComposition(bundle.composition!!)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }
}
