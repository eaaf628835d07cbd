package com.welvevia.view.roomPage

import com.welvevia.lottie.LottieManager
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.withIO
import kotlin.jvm.internal.Ref

/**
 * Reads lottieUrl.element once, when the load starts; later changes to the ref do not affect this
 * play.
 */
internal suspend fun RoomTopWidgetCell.playLottie2(
    lottieUrl: Ref.ObjectRef<String>,
    endTime: Ref.LongRef
) {
    // Load the animation first, then hand it to the player block
    val result = LottieManager.loadFromFileManager(
        context,
        lottieUrl.element.addHost(),
        true
    )
    // Runs only after loading returns; endTime goes in as the shared ref, not its current value.
    withIO {
        playLottieBlock(result, endTime)
    }
}
