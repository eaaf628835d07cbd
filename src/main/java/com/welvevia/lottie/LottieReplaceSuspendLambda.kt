/*
 * Plays a Lottie animation from a file URL with image assets drawn from the bitmap factories in
 * replaceMap. The file is loaded first, then all view work runs inside onMainThread. There a
 * CachedAssetDelegate built from the loaded AssetBitmapDelegate's fields gets the replacement map
 * and is installed on the view before playback. A one-shot listener releases that delegate when
 * the animation ends or is cancelled.
 */
package com.welvevia.lottie

import android.animation.Animator
import android.content.Context
import com.rennonix.happy.hclibrary.base.view.onMainThread
import android.graphics.Bitmap
import android.view.View
import kotlinx.coroutines.CoroutineScope

//region lottieReplace
private suspend inline fun CoroutineScope.lottieReplace(
    reset: Boolean,
    animationView: MyLottieAnimationView,
    context: Context,
    fileUrl: String,
    replaceMap: Map<String, () -> Bitmap>,
    repeatCount: Int
) {
    if (!reset && animationView.isAnimating) return

    LottieManager.loadFromFileManager(context, fileUrl, true)?.let {

        onMainThread {
            // The isAnimating check repeats because the view may have started playing while the
            // file was loading.
            if (!reset && animationView.isAnimating) return@onMainThread
            animationView.visibility = View.VISIBLE
            // Throws ClassCastException if the loaded delegate is not an AssetBitmapDelegate.
            val assetDelegate = it.delegate as LottieManager.AssetBitmapDelegate
            val cachedDelegate = LottieManager.CachedAssetDelegate(
                assetDelegate.lottieFile,
                assetDelegate.context,
                assetDelegate.assetFilePath,
                assetDelegate.fileUrl
            ).apply {
                setBitmapMap(replaceMap)
            }

            animationView.setImageAssetDelegate(cachedDelegate)
            animationView.setComposition(it.composition!!)
            animationView.repeatCount = repeatCount
            animationView.playAnimation()
            // Each listener captures its own cachedDelegate and removes itself on end or cancel,
            // so one call's cleanup never releases another call's delegate.
            animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    animationView.removeAnimatorListener(this)
                    cachedDelegate.release()
                }

                override fun onAnimationCancel(animation: Animator?) {
                    animationView.removeAnimatorListener(this)
                    cachedDelegate.release()
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
        }
    }

}
//endregion
