/*
 * Loads a Lottie composition from a file path. If the loader returns null, it releases the
 * callback; otherwise it posts an ApplyCompositionRunnable to the main looper.
 */
package com.welvevia.lottie

import com.rennonix.happy.hclibrary.base.view.ValueHolder
import android.content.Context
import android.os.Handler
import android.os.Looper

internal suspend fun loadLottieFile(
    context: Context,
    filePath: String,
    iCallback: ValueHolder<*>?,
    hcLottieView: MyLottieAnimationView,
) {
    val loadLottieFile = LottieManager.loader.loadFromFileManager(context, filePath, true)
    if (loadLottieFile == null) {
        iCallback?.release()
    } else {
        Handler(Looper.getMainLooper()).post(ApplyCompositionRunnable(loadLottieFile, hcLottieView, iCallback))
    }
}
