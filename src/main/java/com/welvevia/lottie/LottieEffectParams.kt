package com.welvevia.lottie

import com.welvevia.lottie.keepJson.EffectionLottieItem
import com.welvevia.lottie.keepJson.ReplaceItem

class LottieEffectParams(
    val effectItem: EffectionLottieItem?,
    val callback: LottieManager.LottieBundle?,
    val replaceItem: ReplaceItem?,
    var duration: Int,
    val name: String?,
    val loop: Boolean = false,
    var extra: String? = null,
)
