/*
 * Starts the background and bubble Lottie animations from zip paths prefixed by addHost, passing
 * true to both calls.
 */
package com.welvevia.view.guard

import com.welvevia.utils.addHost
import com.welvevia.utils.playLottieAsync

private suspend fun RoomGuardShipView.startBgAnimatorBody() {
    viewBinding.lottieGuardShipBg.playLottieAsync(addHost("sd_app_res/anchor_guard/room_guard_sea_lottie.zip"), true)
    viewBinding.lottieGuardShipBubble.playLottieAsync(addHost("sd_app_res/anchor_guard/room_guard_bubble_lottie.zip"), true)
}
