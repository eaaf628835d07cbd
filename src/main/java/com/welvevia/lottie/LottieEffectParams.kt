package com.welvevia.lottie

import android.graphics.Bitmap
import com.welvevia.lottie.keepJson.EffectionLottieItem
import com.welvevia.lottie.keepJson.ReplaceItem

class LottieEffectParams(
    val effectItem: EffectionLottieItem?,
    val callback: LottieManager.LottieBundle?,
    var replaceItem: ReplaceItem?,
    var duration: Int,
    val name: String?,
    val loop: Boolean = false,
    var extra: String? = null,
) {

    /** A picture of the package (an images/ or videos/ file) and [key], its file name. */
    var bitmap: Bitmap? = null
    var key: String = ""

    /** Pictures to put into the layer's image slots, by asset file name (bindData2 hands them on). */
    var replaceMap: MutableMap<String, Bitmap?>? = null

    /** When the layer started playing (ms). */
    var startTime: Long = 0L

    /**
     * Hands [replaceMap]'s pictures to the layer's image delegate, so the animation draws them in
     * place of the packaged ones.
     */
    fun bindData2() {
        val map = replaceMap ?: return
        val bundle = callback ?: return
        val delegate = when (val current = bundle.delegate) {
            is LottieManager.CachedAssetDelegate -> current
            is LottieManager.AssetBitmapDelegate -> LottieManager.CachedAssetDelegate(
                current.lottieFile, current.context, current.assetFilePath, current.fileUrl
            ).also { bundle.delegate = it }
            else -> return
        }
        val pictures = mutableMapOf<String, () -> Bitmap>()
        map.forEach { (name, bitmap) -> if (bitmap != null) pictures[name] = { bitmap } }
        delegate.setBitmapMap(pictures)
    }

    constructor(bitmap: Bitmap, key: String) : this(null, null, null, 0, key) {
        this.bitmap = bitmap
        this.key = key
    }
}
