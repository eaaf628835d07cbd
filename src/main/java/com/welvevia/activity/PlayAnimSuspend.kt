/*
 * Loads a Lottie composition for the URL through LottieManager's loader and, if one comes back,
 * sizes, shows and starts the chat screen's animation view on the main thread. The result callback
 * is not called here; it is handed to a PlayAnimListener attached to that view.
 */
package com.welvevia.activity

import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.playAnimSuspend(
    activity:NewChatActivity,
    url:String,
    width:Int,
    height:Int,
    result:((Boolean)->Unit)
) {
    // A null load result skips everything, so the view keeps its old size, visibility and
    // listeners.
    LottieManager.loader.loadFromFileManager(activity.baseContext, url, true)?.let {
        onMainThread {
            activity.findViewById<MyLottieAnimationView>(R.id.lottieAnimationView).layoutParams.width = width
            activity.findViewById<MyLottieAnimationView>(R.id.lottieAnimationView).layoutParams.height = height
            activity.findViewById<MyLottieAnimationView>(R.id.lottieAnimationView).show()

            // The asset delegate is set before the composition, so images the composition refers
            // to come from the same loaded item.
            activity.findViewById<MyLottieAnimationView>(R.id.lottieAnimationView).setImageAssetDelegate(it.delegate)
            activity.findViewById<MyLottieAnimationView>(R.id.lottieAnimationView).setComposition(it.composition!!)
            activity.findViewById<MyLottieAnimationView>(R.id.lottieAnimationView).playAnimation()
            // Every call replaces the listeners on the same view, and each listener gets its own
            // result.
            activity.findViewById<MyLottieAnimationView>(R.id.lottieAnimationView).removeAllAnimatorListeners()
            activity.findViewById<MyLottieAnimationView>(R.id.lottieAnimationView).addAnimatorListener(PlayAnimListener(activity, result))

        }
    }
}
