/*
 * Returns the cube dialog to idle after an explosion. It rebinds images, re-enables both
 * magic-type buttons, resets and hides the prize Lotties, and restarts the looping normal Lottie.
 * It then posts MagicCountState(false, 0).
 */
package com.welvevia.view

import com.welvevia.base.resetLottie
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.common.EventBusHelper

internal suspend fun RoomCubeDialogFragment.explosionRestore(isMutil: Boolean) {
    binding.imgTen.bindImage()
    binding.imgFifty.bindImage()
    binding.imgHundred.bindImage()
    binding.normalLottie.bindImage()
    binding.rbMagicNormal.isClickable = true
    binding.rbMagicSuper.isClickable = true
    binding.prizeLottie.resetLottie()
    binding.prizeLottieMutil.resetLottie()
    binding.prizeLottie.gone()
    binding.prizeLottieMutil.gone()
    binding.txtSpinCount.text = ""
    // giftCount 1 picks the s_cube asset; any other value, including 0, picks cube_normal_lottie.
    val normalUrl = if(giftCount == 1) "s_cube_normal_lottie/data.json" else "cube_normal_lottie/data.json"
    binding.normalLottie.playNormalLottie(normalUrl, true)
    binding.imgHundred.resumeAnimation()
    EventBusHelper.post(OP.MagicCountState(false, 0))
    if (isMutil) {
        animating = false
        autoPlay = true
        updateMagicType(retryCount)
    }
    // Cleared last on both paths, after any multi-mode state is restored.
    running = false
}
