/*
 * Loads the find_loading Lottie composition and, on the main thread, hides the card, empty and
 * like-op views, fills the animation with eight consecutive head drawables starting at a random
 * index, and plays it. When playback ends, the animation group is hidden, the swipe stack fades in
 * with anim_find_friend_show, MetaDataController records the visit, and the empty cell replaces
 * the stack if there are no cards. A null load result skips all of this.
 */
package com.welvevia.view.homePage.findCommon.voice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.BitmapFactory
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.flingswipe.SwipeFlingAdapterView
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ResultHolder
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CoroutineScope

suspend fun FindFriendPage.showAnimation(scope: CoroutineScope) = LottieManager.loader.loadFromFileManager(mContext, "find_loading/data.json", true)?.run {
    SDLog.d(TAG, toString())
    // The load is a suspend call, so every view change is moved onto the main thread through
    // scope.
    scope.onMainThread {
        findViewById<LinearLayout>(R.id.emptyCell).hide()
        findViewById<SwipeFlingAdapterView>(R.id.swipeView).hide()
        findViewById<ConstraintLayout>(R.id.ll_like_op_view).hide()
        findViewById<MyLottieAnimationView>(R.id.findFriendLottie).show()

        findViewById<MyLottieAnimationView>(R.id.findFriendLottie).setImageAssetDelegate(delegate)
        // Throws if the loaded result has no composition.
        findViewById<MyLottieAnimationView>(R.id.findFriendLottie).setComposition(composition!!)

        // Drawables are picked by index: randomInt 5 gives find_loading_head_5 through
        // find_loading_head_12, bound to image_0 through image_7, so indices span 1 to 40.
        val randomInt = (1..33).random()
        for (i in 0..7) {
            val bitmap = BitmapFactory.decodeResource(context.resources, DisplayUtils.getDrawableResId("find_loading_head_${randomInt + i}", context))
            if (!bitmap.isRecycled)
                findViewById<MyLottieAnimationView>(R.id.findFriendLottie).updateBitmap("image_${i}", bitmap)
        }
        findViewById<MyLottieAnimationView>(R.id.findFriendLottie).playAnimation()
        findViewById<MyLottieAnimationView>(R.id.findFriendLottie).addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                SDLog.i(TAG, "onAnimationEnd")
                // The end callback posts back to the main thread before touching any view.
                onMainThread {
                    findViewById<Group>(R.id.animationLayout).hide()
                    LottieUtils.stopLottie(findViewById<MyLottieAnimationView>(R.id.findFriendLottie))
                    // The stack is shown first and may be hidden again below when the card list is
                    // empty.
                    findViewById<SwipeFlingAdapterView>(R.id.swipeView).show()
                    val anim = AnimationUtils.loadAnimation(context, R.anim.anim_find_friend_show)
                    anim.reset()  //保证每次都会开始一个新的动画
                    findViewById<SwipeFlingAdapterView>(R.id.swipeView).startAnimation(anim)
                    MetaDataController.instance.hadVisitFindFriendAnimation = true
                    // Non-empty data: show the cards; otherwise fall back to the empty cell
                    val result: ResultHolder<Unit> = if (adapter.cards.isNotEmpty()) {
                        findViewById<LinearLayout>(R.id.emptyCell).hide()
                        ValueWrapper(findViewById<SwipeFlingAdapterView>(R.id.swipeView).show())
                    } else {
                        CallbackDefaults
                    }
                    // Only the empty-deck case does work here; the ValueWrapper branch just reads
                    // the Unit already produced by show, and any other ResultHolder type throws
                    // IllegalAccessException.
                    when (result) {
                        is CallbackDefaults -> {
                            findViewById<LinearLayout>(R.id.emptyCell).show()
                            findViewById<SwipeFlingAdapterView>(R.id.swipeView).hide()
                        }
                        is ValueWrapper -> result.value
                        else -> throw IllegalAccessException()
                    }

                    // Runs after either branch, once swipe and empty-cell visibility is settled.
                    updateLikeOpView()
                }
            }
        })
    }
}
