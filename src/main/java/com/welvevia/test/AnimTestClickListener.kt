/*
 * Click handler that loads a zipped Lottie bundle inside activity.doLaunch and, if a bundle comes
 * back, logs it and plays it on the animTest view. On the main thread the view is cleared, shown,
 * given the bundle's image delegate and composition, then started, so both are in place before
 * playAnimation.
 */
package com.welvevia.test

import android.view.View
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * Implementing the plain function type lets an instance be passed wherever a View click lambda is
 * expected.
 */
class AnimTestClickListener(private val activity: ItestActivity) : (View) -> Unit {
    override fun invoke(p1: View) {

        activity.doLaunch {
            val bundle = LottieManager.loader.loadFromFileManager(
                activity,
                "sd_app_res/team_fight/status_lottie/fight_seal_lottie.zip".addHost(),
                true
            )
            // A null bundle skips logging and playback, so a failed load leaves the view
            // untouched.
            bundle?.let {
                SDLog.d(activity.tagName, bundle.toString())
                onMainThread {
                    LottieUtils.LottieViewHelper.clearAnimation(activity.findViewById<MyLottieAnimationView>(R.id.animTest))
                    activity.findViewById<MyLottieAnimationView>(R.id.animTest).show()
                    activity.findViewById<MyLottieAnimationView>(R.id.animTest).setImageAssetDelegate(bundle.delegate)
                    // The !! throws if the bundle carries no composition.
                    activity.findViewById<MyLottieAnimationView>(R.id.animTest).setComposition(bundle.composition!!)
                    activity.findViewById<MyLottieAnimationView>(R.id.animTest).playAnimation()
                }

            }
        }


    }
}
