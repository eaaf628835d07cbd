/*
 * Gets the applying background info for argument 3 from the hosting activity's RoomBgpViewModel,
 * then hands it to applyHeadLottie inside withIO.
 */
package com.welvevia.view.roomPage.mic

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.welvevia.data.RoomBgpViewModel
import com.rennonix.happy.hclibrary.base.view.withIO

internal suspend fun MicListenLayout.loadHeadLottie() {
    // Stops quietly when there is no context or it is not a ViewModelStoreOwner, which
    // ViewModelProvider requires.
    val activity = context ?: return
    if (activity !is ViewModelStoreOwner) {
        return
    }
    val viewModel = ViewModelProvider(activity)[RoomBgpViewModel::class.java]
    val lottieList = viewModel.suspendGetApplyingBgp(3)
    withIO {
        applyHeadLottie(lottieList)
    }
}
