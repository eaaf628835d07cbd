/*
 * Restarts the sweet Lottie animation on the cell from a bundle, or hides the view when the bundle
 * is null. Any earlier timed stop is cancelled first; a new one is kept in pendingLottieTask so
 * the next call can cancel it.
 */
package com.welvevia.view.roomPage

import android.view.View
import com.welvevia.lottie.LottieManager
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.base.view.fadeOutHide
import com.welvevia.lottie.LottieManager.LottieBundle
import com.welvevia.lottie.LottieUtils
import kotlin.jvm.internal.Ref

class PlayLottieCheck(
    val cell: RoomTopWidgetCell,
    val endTime: Ref.LongRef,
    val bundle: LottieBundle?
) {
    fun run() {
        SDLog.d(cell.TAG, "clearAnimation ")
        cell.sweet_lottie.clearAnimation()
        if (cell.pendingLottieTask != null) {
            cell.sweet_lottie.removeCallbacks(cell.pendingLottieTask)
            cell.pendingLottieTask = null
        }

        // With no bundle, this stops the current animation and timer and hides the view.
        if (bundle == null) {
            cell.sweet_lottie.fadeOutHide()
            return
        }
        LottieUtils.clearAnimation(cell.sweet_lottie)
        // Cancels a running property animation such as a fade-out so the alpha and visibility set
        // next are not overridden.
        cell.sweet_lottie.animate().cancel()
        cell.sweet_lottie.alpha = 1f
        cell.sweet_lottie.visibility = View.VISIBLE
        cell.sweet_lottie.setImageAssetDelegate(bundle.delegate)
        cell.sweet_lottie.setComposition(bundle.composition!!)
        cell.sweet_lottie.playAnimation()
        SDLog.d(cell.TAG, "sweet endTime ${endTime.element}")
        if (endTime.element > 0) {
            cell.pendingLottieTask =
                PlayLottieClearRunnable(
                    cell
                )
            // endTime is in seconds, so 5 posts the stop after 5000 ms; values of 0 or less
            // schedule no stop.
            cell.sweet_lottie.postDelayed(cell.pendingLottieTask, endTime.element * 1000)
        }
    }
}
