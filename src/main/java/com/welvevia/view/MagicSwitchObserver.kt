/*
 * Applies each new switch value to RoomCubeDialogFragment: it sets the gift count, adapter
 * selection and roll, hides the gift panel and shows or hides the magic lottie. It then fetches
 * award records the first time each value appears, unlocks and refreshes the magic type.
 */
package com.welvevia.view

import androidx.lifecycle.Observer
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show

internal class MagicSwitchObserver<T>(private val fragment: RoomCubeDialogFragment) : Observer<Int?> {
    override fun onChanged(t: Int?) = applySwitchState(t)
    fun applySwitchState(integer: Int?) {
        // A null emission is ignored, so nothing on the fragment changes.
        if (integer == null) return
        fragment.setGiftCount(integer)
        fragment.giftAdapter.select(integer)
        fragment.playRoll(integer)
        fragment.binding.layoutGiftPanel.isGone()
        if (integer == 1) {
            // Only value 1 shows the lottie, and the isAnimating check keeps a repeated 1 from
            // restarting a running animation.
            if (!fragment.binding.switchMagicLottie.isAnimating()) {
                fragment.binding.switchMagicLottie.show()
                fragment.binding.switchMagicLottie.playAnimation()
            }
        } else {
            fragment.binding.switchMagicLottie.cancelAnimation()
            fragment.binding.switchMagicLottie.isGone()
        }
        // The win records of each type are loaded once; balls and the lucky bar every switch
        if (fragment.openedMap[integer] != true) {
            fragment.viewModel.getLotteryAwardRecord(integer)
            fragment.openedMap[integer] = true
        }
        fragment.locked = false
        fragment.updateMagicType(fragment.retryCount)
    }
}
