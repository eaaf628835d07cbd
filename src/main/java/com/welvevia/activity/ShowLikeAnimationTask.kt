/*
 * Loads the heart Lottie bundle in the background through asyncCommonPool. On the main thread it
 * then resets the activity's showLikeLottie view, shows it, applies the bundle's image delegate
 * and composition, and plays it.
 */
package com.welvevia.activity

import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.rennonix.happy.hclibrary.base.view.asyncCommonPool
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog

class ShowLikeAnimationTask(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        asyncCommonPool {
            val bundle = LottieManager.loader.loadFromFileManager(activity, "tab_icon_heart_am/data.json", true)
            // A null bundle skips the whole UI step, leaving the view untouched.
            if (bundle != null) {
                SDLog.d(activity.tagName, bundle.toString())
                onMainThread {
                    activity.binding.showLikeLottie.apply {
                        // The view is cleared before show() and before the new composition is set.
                        LottieUtils.clearAnimation(this)
                        show()
                        setImageAssetDelegate(bundle.delegate)
                        // The bundle must carry a composition; a null one throws here on the main
                        // thread.
                        setComposition(bundle.composition!!)
                        playAnimation()
                    }
                }
            }
        }
    }
}
