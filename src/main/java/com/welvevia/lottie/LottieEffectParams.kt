package com.welvevia.lottie

import android.graphics.Bitmap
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
) {

    /** A picture of the package (an images/ or videos/ file) and [key], its file name. */
    var bitmap: Bitmap? = null
    var key: String = ""

    constructor(bitmap: Bitmap, key: String) : this(null, null, null, 0, key) {
        this.bitmap = bitmap
        this.key = key
    }
}
