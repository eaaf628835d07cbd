@file:JvmName("LottieBitmapExt")

package com.welvevia.utils

import android.graphics.Bitmap
import com.airbnb.lottie.LottieAnimationView

/**
 * Shows [bitmap] in the image asset [id] of the animation. Nothing changes without a bitmap, or
 * while the view has no composition yet (its assets are not known then).
 */
fun LottieAnimationView.updateBitmapEx(id: String, bitmap: Bitmap?) {
    if (bitmap == null || composition == null) {
        return
    }
    updateBitmap(id, bitmap)
}

@JvmName("updateBitmapExOf")
fun updateBitmapEx(view: LottieAnimationView, id: String, bitmap: Bitmap?) {
    view.updateBitmapEx(id, bitmap)
}
