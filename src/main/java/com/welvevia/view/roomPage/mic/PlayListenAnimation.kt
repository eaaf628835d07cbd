package com.welvevia.view.roomPage.mic

import com.airbnb.lottie.LottieDrawable
import com.welvevia.R
import com.welvevia.lottie.LottieManager.LottieBundle
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.show

internal fun MicCell.playListenAnimation(img: LottieBundle) {
    findViewById<MyLottieAnimationView>(R.id.soundbyteView).show()
    // The composition must be non-null here, or this throws.
    findViewById<MyLottieAnimationView>(R.id.soundbyteView).composition = img.composition!!
    findViewById<MyLottieAnimationView>(R.id.soundbyteView).setImageAssetDelegate(img.delegate)
    // The animation loops until something else stops it.
    findViewById<MyLottieAnimationView>(R.id.soundbyteView).repeatCount = LottieDrawable.INFINITE
    findViewById<MyLottieAnimationView>(R.id.soundbyteView).playAnimation()
}
