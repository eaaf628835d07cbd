/*
 * Shows a looping listen animation on a mic cell's soundbyte view. The suspending overload asks
 * the activity's RoomBgpViewModel for the applying background with argument 3. It loads that
 * background's Lottie URL with the host added. Only when both composition and delegate exist does
 * it pass the bundle to the overload that shows the view, sets composition and delegate, and
 * plays.
 */
package com.welvevia.view.roomPage.mic

import com.airbnb.lottie.LottieDrawable
import com.welvevia.R
import com.welvevia.lottie.LottieManager.LottieBundle
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.show
import androidx.lifecycle.ViewModelProvider
import com.welvevia.base.BaseActivity
import com.welvevia.data.RoomBgpViewModel
import com.welvevia.lottie.LottieManager
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.withIO

internal fun MicCell.playListenAnimation(img: LottieBundle) {
    findViewById<MyLottieAnimationView>(R.id.soundbyteView).show()
    findViewById<MyLottieAnimationView>(R.id.soundbyteView).setComposition(img.composition!!)
    findViewById<MyLottieAnimationView>(R.id.soundbyteView).setImageAssetDelegate(img.delegate)
    // INFINITE repeat keeps the animation looping until something else stops it.
    findViewById<MyLottieAnimationView>(R.id.soundbyteView).repeatCount = LottieDrawable.INFINITE
    findViewById<MyLottieAnimationView>(R.id.soundbyteView).playAnimation()
}

suspend fun MicCell.playListenAnimation() {
    // The view model is scoped to a BaseActivity, so any other context returns without playing.
    if (context == null || context !is BaseActivity) {
        return
    }
    val bgpViewModel = ViewModelProvider(context as BaseActivity)[RoomBgpViewModel::class.java]
    bgpViewModel.suspendGetApplyingBgp(3)?.also {
        if (it.lottieUrl?.isNotEmpty() == true) {
            LottieManager.loader.loadFromFileManager(context, addHost(it.lottieUrl), true)?.also { result ->
                if (result.composition != null && result.delegate != null)  {
                    withIO { playListenAnimation(result) }
                }
            } ?: return
        }
    } ?: return
}
