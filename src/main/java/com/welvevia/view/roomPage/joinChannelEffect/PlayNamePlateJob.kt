/*
 * Plays the name plate animation by passing the Ref's current LottieBundle, which may be null, to
 * the view.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import com.welvevia.lottie.LottieManager.LottieBundle
import kotlin.jvm.internal.Ref

suspend fun playNamePlateJob(
    view: NewUserJoinChannelLottieView,
    namePlateInfo: Ref.ObjectRef<LottieBundle?>
): Any {
    return view.namePlatePlay(namePlateInfo.element)
}
