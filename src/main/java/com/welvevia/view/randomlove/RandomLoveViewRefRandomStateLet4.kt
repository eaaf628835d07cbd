/*
 * Plays the bundle's Lottie animation like refRandomStateLet11, but first swaps two image layers
 * for bitmaps the caller has already loaded into holders.
 */
package com.welvevia.view.randomlove

import android.graphics.Bitmap
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.updateBitmapEx
import com.rennonix.happy.hclibrary.base.view.show
import kotlin.jvm.internal.Ref

internal fun RandomLoveView.refRandomStateLet4(temp2: Ref.ObjectRef<Bitmap?>, temp: Ref.ObjectRef<Bitmap?>, bundle: LottieManager.LottieBundle) {
    LottieUtils.clearAnimation(viewBinding.lottieView)
    viewBinding.lottieView.show()
    viewBinding.lottieView.setImageAssetDelegate(bundle.delegate)
    viewBinding.lottieView.setComposition(bundle.composition!!)
    // temp2 fills "image_1" and temp fills "image_0", using whatever each holder's element is at
    // this moment, possibly null, before playback starts.
    viewBinding.lottieView.updateBitmapEx("image_1", temp2.element)
    viewBinding.lottieView.updateBitmapEx("image_0", temp.element)
    viewBinding.lottieView.playAnimation()
}
