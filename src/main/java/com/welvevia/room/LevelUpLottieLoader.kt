/*
 * Suspends while LottieManager loads the composition at fileUrl/data<levelCount>.json. For
 * example, a levelCount of "03" reads "data03.json".
 */
package com.welvevia.room

import com.welvevia.lottie.LottieManager
import kotlin.jvm.internal.Ref

class LevelUpLottieLoader(private val outer: ShowLevelUpAnimationAction,
                          private val fileUrl: Ref.ObjectRef<String?>,
                          private val levelCount: Ref.ObjectRef<String?>
) {
    suspend fun load() =
        LottieManager.loadFromFileManager(outer.roomView.roomActivity, "${fileUrl.element}/data${levelCount.element}.json", true)
}
