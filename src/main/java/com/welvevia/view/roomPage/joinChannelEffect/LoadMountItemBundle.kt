/*
 * Loads the Lottie bundle for a mount item's animation and delivers the result, which may be null,
 * to the caller's suspended continuation.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

import com.welvevia.lottie.LottieManager
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuItem

suspend fun NewUserJoinChannelLottieView.loadMountItemBundle(

    mountItem: UuItem.UU_ItemMetaInfo,
    continuation: CancellableContinuation<LottieManager.LottieBundle?>,
    joinUserInfo: JoinUserInfo


) {
    // addHost turns the item's itemAniUrlV2 into the download address the loader uses.
    val downloadUrl = mountItem.itemAniUrlV2.addHost()
    val bundle = LottieManager.loader.loadFromFileManager(mContext, downloadUrl, true)
    // A cancelled or already resumed continuation is skipped.
    if (continuation.isActive) {
        continuation.resume(bundle)
    }
}
