/*
 * Loads a Lottie composition and its image asset delegate through LottieManager.loader, then sets
 * the repeat mode, composition and an end listener on a view and starts playback. The extension
 * function loads in the caller's context, while the standalone version for MyLottieAnimationView
 * loads inside withMain. In both, the view is configured inside withIO, and the optional callback
 * receives the view when the animation ends.
 */
package com.welvevia.utils

import android.animation.Animator
import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.base.doLaunch
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain

/**
 * description：lottie 协程调用扩展
 */

/**
 * 加载 lottie 资源后播放，播放结束时回调
 */
suspend fun LottieAnimationView.playLottie(
    url: String,
    isRepeat: Boolean,
    callback: ((LottieAnimationView) -> Unit)?
) {
    // If the loader returns null, the function returns quietly: nothing plays and the callback is
    // never invoked.
    val result =
        LottieManager.loader.loadFromFileManager(context, url, true) ?: return

    withIO {
        // With INFINITE, playback never finishes a final pass, so onAnimationEnd fires only if
        // playback is stopped.
        repeatCount = if (isRepeat) {
            ValueAnimator.INFINITE
        } else {
            0
        }
        setImageAssetDelegate(result.delegate)
        // The loader result is required to carry a composition; a null one throws here.
        setComposition(result.composition!!)
        addAnimatorListener(object : Animator.AnimatorListener {


            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                callback?.invoke(this@playLottie)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        playAnimation()
    }
}

suspend fun playLottie(
    view: MyLottieAnimationView,
    url: String,
    isRepeat: Boolean,
    callback: ((MyLottieAnimationView?) -> Unit)?
) {
    withMain {
        // return@withMain leaves only this block when loading yields null, skipping setup and the
        // callback.
        val result =
            LottieManager.loader.loadFromFileManager(view.context, url, true)
                ?: return@withMain
        withIO {
            view.repeatCount = if (isRepeat) {
                ValueAnimator.INFINITE
            } else {
                0
            }
            view.setImageAssetDelegate(result.delegate)
            view.setComposition(result.composition!!)
            view.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    callback?.invoke(view)
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })
            view.playAnimation()
        }
    }

}

/**
 * Starts [playLottie] in the view's coroutine scope (no end callback) and returns at once.
 */
fun LottieAnimationView.playLottieAsync(url: String, isRepeat: Boolean) {
    // doLaunch starts the coroutine and this function returns before loading completes.
    doLaunch {
        playLottie(url, isRepeat, null)
    }
}
