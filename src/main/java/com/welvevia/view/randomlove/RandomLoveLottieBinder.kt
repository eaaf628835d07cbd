/*
 * Suspending binder that resets the Lottie view, shows it, and loads the bundle's delegate and
 * composition. It then puts the five given bitmaps in as image_0 to image_4 and plays.
 */
package com.welvevia.view.randomlove

import android.graphics.Bitmap
import com.welvevia.lottie.LottieManager.LottieBundle
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.updateBitmapEx
import com.rennonix.happy.hclibrary.base.view.show

class RandomLoveLottieBinder(
    private val loveView: RandomLoveView,
    private val image0: Bitmap,
    private val image1: Bitmap,
    private val image2: Bitmap,
    private val image3: Bitmap,
    private val image4: Bitmap,
    private val bundle: LottieBundle
) {
    suspend operator fun invoke() {
        LottieUtils.clearAnimation(loveView.viewBinding.lottieView)
        loveView.viewBinding.lottieView.apply {
            show()
            setImageAssetDelegate(bundle.delegate)
            // The !! throws when the bundle has no composition, and the composition must be set
            // before the bitmap updates that follow.
            setComposition(bundle.composition!!)
            // Replace the animation's image assets with the loaded bitmaps
            updateBitmapEx("image_0", image0)
            updateBitmapEx("image_1", image1)
            updateBitmapEx("image_2", image2)
            updateBitmapEx("image_3", image3)
            updateBitmapEx("image_4", image4)
            // Playback starts only after all five images are in place.
            playAnimation()
        }
    }
}
