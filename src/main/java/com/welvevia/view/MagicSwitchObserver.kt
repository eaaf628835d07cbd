package com.welvevia.view

import androidx.lifecycle.Observer
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show

internal class MagicSwitchObserver<T>(private val fragment: RoomCubeDialogFragment) : Observer<Int?> {
    override fun onChanged(t: Int?) = applySwitchState(t)
    fun applySwitchState(integer: Int?) {
        // A null value changes nothing: no count, selection or animation update.
        if (integer == null) return
        fragment.setGiftCount(integer)
        fragment.giftAdapter.select(integer)
        fragment.playRoll(integer)
        fragment.binding.layoutGiftPanel.isGone()
        if (integer == 1) {
            // Only type 1 shows the switch animation, and one already running is not restarted.
            if (!fragment.binding.switchMagicLottie.isAnimating()) {
                fragment.binding.switchMagicLottie.show()
                fragment.binding.switchMagicLottie.playAnimation()
            }
        } else {
            fragment.binding.switchMagicLottie.cancelAnimation()
            fragment.binding.switchMagicLottie.isGone()
        }
        // Prepare each type only once; later switches just show it again
        if (fragment.openedMap[integer] == true) {
            fragment.viewModel.showOpened(integer)
        } else {
            fragment.viewModel.setup(fragment.giftCount)
            fragment.viewModel.prepare(integer)
            fragment.openedMap[integer] = true
        }
        // Callbacks for stages 0 and 1 that have not run yet
        if (!fragment.isFlipping && !fragment.isAnimating) {
            fragment.viewModel.whenState(0) { fragment.locked = false; fragment.isFlipping = false }
            fragment.viewModel.whenState(1) { fragment.viewModel.start() }
        } else if (!fragment.isFlipping) {
            // Exactly one stage is still pending here and in the next branch, so only that stage's
            // callback is queued.
            fragment.viewModel.whenState(0) { fragment.isFlipping = true; fragment.viewModel.stopAt(fragment.giftCount) }
        } else if (!fragment.isAnimating) {
            fragment.viewModel.whenState(1) { fragment.locked = true; fragment.viewModel.stopAt(fragment.giftCount) }
        } else {
            // Both stages have already passed, so stop straight at the new value.
            fragment.viewModel.stopAt(integer)
        }
    }
}
