/*
 * Starts a fixed Lottie animation file on the given view through loadLottieFile, then looks the
 * emotion id up in MetaDataController's cache.
 */
package com.welvevia.lottie

import android.content.Context
import com.welvevia.controller.MetaDataController
import com.rennonix.happy.hclibrary.base.view.ValueHolder
import kotlinx.coroutines.CoroutineScope
import java.util.Random

/**
 * emoji专属
 */
private suspend inline fun CoroutineScope.lottieEmoji(
    context: Context,
    hcLottieView: MyLottieAnimationView,
    iCallback: ValueHolder<*>?,
    emotionId: Int
) {
    loadLottieFile(context,
        "app_animation_60001/data.json",
        iCallback,
        hcLottieView)
    // An id missing from the cache yields null, so the run block is skipped.
    MetaDataController.instance.getEmojiInfoByIdFromCache(emotionId)?.run {
        Random().nextInt(26)
    }
}
