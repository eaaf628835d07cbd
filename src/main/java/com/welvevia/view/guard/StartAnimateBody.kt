/*
 * Plays the exit animation only while the ship background Lottie view is visible.
 */
package com.welvevia.view.guard

import androidx.core.view.isVisible

private fun RoomGuardShipView.startAnimateBody() {
    if (viewBinding.lottieGuardShipBg.isVisible) {
        //显示出了动画，就需要 退出动画
        playExitAnimation()
    }
}
