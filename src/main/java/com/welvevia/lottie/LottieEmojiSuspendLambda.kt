package com.welvevia.lottie

import android.content.Context
import com.welvevia.controller.MetaDataController
import com.rennonix.happy.hclibrary.base.view.ICallback
import kotlinx.coroutines.CoroutineScope
import java.util.Random

/**
 * emoji专属
 */
private suspend inline fun CoroutineScope.lottieEmoji(
    context: Context,
    hcLottieView: MyLottieAnimationView,
    iCallback: ICallback,
    emotionId: Int
) {
    // Every emotionId plays the same fixed animation file.
    LottieUtils.loadAnimation(context,
        "app_animation_60001/data.json",
        hcLottieView,
        iCallback)
    MetaDataController.instance.getEmojiInfoByIdFromCache(emotionId)?.run {
        Random().nextInt(26)
    }
}
