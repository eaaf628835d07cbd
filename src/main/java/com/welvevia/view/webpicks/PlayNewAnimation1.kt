/*
 * Starts an endlessly looping Lottie animation on the cell's webpicksNews view. run loads the
 * composition in the calling coroutine. It then does all view work in the block passed to
 * scope.onMainThread: reset the view, attach the image delegate and composition, and play. Calling
 * run again while the view is already animating does nothing.
 */
package com.welvevia.view.webpicks

import android.content.Context
import android.widget.ImageView
import com.airbnb.lottie.LottieDrawable
import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import kotlinx.coroutines.CoroutineScope

class PlayNewAnimation1(private val cell: WebpicksIMHeadCell) {

    suspend fun run(scope:CoroutineScope) {
        // This check stops repeated calls from reloading and restarting an animation that is
        // already running.
        if ((cell.findCachedView(R.id.webpicksNews) as MyLottieAnimationView).isAnimating) {
            return
        }
        val triple =
            LottieManager.loadFromFileManager(
                cell.mContext as Context,
                "lottie_good_android/data.json",
                true
            )
        // If loading returns null, the view is left exactly as it was.
        if (triple!=null) {
            scope.onMainThread {
                // Clearing first drops any earlier animation state before the new delegate and
                // composition are attached.
                LottieUtils.clearAnimation(cell.findCachedView(R.id.webpicksNews) as
                        MyLottieAnimationView)
                (cell.findCachedView(R.id.webpicksNews) as MyLottieAnimationView).visible()
                (cell.findCachedView(R.id.webpicksNews) as
                        MyLottieAnimationView).setImageAssetDelegate(triple.delegate)
                // When the composition is null, the view keeps whatever composition it had, but
                // playAnimation below is still called.
                triple.composition?.let { (cell.findCachedView(R.id.webpicksNews) as MyLottieAnimationView).setComposition(it) }
                (cell.findCachedView(R.id.webpicksNews) as MyLottieAnimationView).scaleType =
                    ImageView.ScaleType.CENTER_CROP
                (cell.findCachedView(R.id.webpicksNews) as MyLottieAnimationView).repeatCount = LottieDrawable.INFINITE
                (cell.findCachedView(R.id.webpicksNews) as MyLottieAnimationView).playAnimation()
            }
        }
    }
}
