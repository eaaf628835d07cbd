package com.welvevia.lottie

import android.animation.Animator
import android.content.Context
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withShown
import kotlinx.coroutines.CoroutineScope

//region lottieReplace
private suspend inline fun CoroutineScope.lottieReplace(
    reset: Boolean,
    animationView: MyLottieAnimationView,
    context: Context,
    fileUrl: String,
    replaceMap: Map<*, *>,
    repeatCount: Int
) {
    if (!reset && animationView.isAnimating) return

    LottieManager.loadFromFileManager(context, fileUrl, true)?.let {

        onMainThread {
            // Checked again on the main thread, because the view may have started playing while
            // the file loaded.
            if (animationView.isAnimating) return@onMainThread
            withShown(animationView)
            // Throws ClassCastException if the loaded delegate is not a MyImageAssetDelegate.
            val assetDelegate = it.delegate as LottieManager.MyImageAssetDelegate
            val cachedDelegate = LottieManager.CachedImageAssetDelegate(
                assetDelegate.context,
                assetDelegate.fileDir,
                assetDelegate.imagesFolder,
                assetDelegate.assets
            ).apply {
                // Supplies this call's replacement bitmaps through a new delegate built from the
                // loaded delegate's settings.
                bitmapMap = replaceMap
            }

            animationView.imageAssetDelegate = cachedDelegate
            animationView.setComposition(it.composition!!)
            animationView.repeatCount = repeatCount
            animationView.playAnimation()
            // Releases the new delegate when playback ends or is cancelled.
            animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    cachedDelegate.release()
                }

                override fun onAnimationCancel(animation: Animator?) {
                    cachedDelegate.release()
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
        }
    }

}
//endregion
