/*
 * Extension on FindInterestPage that loads a Lottie bundle for the find-loading animation, then on
 * the main thread hides the empty cell and swipe stack, shows the Lottie view, sets its image
 * delegate and composition, swaps head bitmaps into its image slots, starts playback and attaches
 * an AnimationEndListener for the page. If the bundle loads as null, the method does nothing and
 * the screen is left as it was.
 */
package com.welvevia.view.homePage.findCommon.interest

import android.graphics.BitmapFactory
import com.rennonix.happy.hclibrary.base.view.gone
import com.welvevia.R
import com.welvevia.flingswipe.SwipeFlingAdapterView
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import kotlinx.coroutines.CoroutineScope

suspend fun FindInterestPage.showAnimation(scope: CoroutineScope) {
    val bundle = LottieManager.loadFromFileManager(mContext, "find_loading/data.json", true)
    bundle?.let {
        SDLog.d(TAG, it.toString())
        scope.onMainThread {
            findViewById<FindInterestEmptyView>(R.id.emptyCell).gone()
            findViewById<SwipeFlingAdapterView>(R.id.swipeView).gone()
            val findFriendLottie = findViewById<MyLottieAnimationView>(R.id.findFriendLottie)
            findFriendLottie.visible()
            findFriendLottie.setImageAssetDelegate(it.delegate)
            findFriendLottie.setComposition(it.composition!!)
            // The start is drawn from 1..33, so the eight requested names run from
            // find_loading_head_1 up to find_loading_head_40; for example, a start of 30 puts
            // heads 30 to 37 into image_0 to image_7.
            var randomIdx = (1..33).random()
            // Fill the eight head slots of the animation with consecutive head images from a random start
            repeat(8) {
                val bitmap = BitmapFactory.decodeResource(context.resources, DisplayUtils.getDrawableResId("find_loading_head_" + (randomIdx + it), context))
                if (!bitmap.isRecycled) {
                    findFriendLottie.updateBitmap("image_$it", bitmap)
                }
            }
            findFriendLottie.playAnimation()
            findFriendLottie.addAnimatorListener(AnimationEndListener(this@showAnimation))
        }
    }
}
