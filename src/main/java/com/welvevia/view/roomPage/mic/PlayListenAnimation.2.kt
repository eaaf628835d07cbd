package com.welvevia.view.roomPage.mic

import androidx.lifecycle.ViewModelProvider
import com.welvevia.base.BaseActivity
import com.welvevia.data.RoomBgpViewModel
import com.welvevia.lottie.LottieManager
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.withIO

suspend fun MicCell.playListenAnimation() {
    // ViewModelProvider needs the activity as its owner, so any other context skips the animation.
    if (context == null || context !is BaseActivity) {
        return
    }
    val bgpViewModel = ViewModelProvider(context as BaseActivity)[RoomBgpViewModel::class.java]
    // A null result, empty lottieUrl or failed load ends quietly without playing.
    bgpViewModel.suspendGetApplyingBgp(3)?.also {
        if (it.lottieUrl?.isNotEmpty() == true) {
            LottieManager.loader.loadFromFileManager(context, addHost(it.lottieUrl), true)?.also { result ->
                if (result.composition != null && result.delegate != null)  {
                    withIO(playListenAnimationBlock(result, null))
                }
            } ?: return
        }
    } ?: return
}
