/*
 * Loads the name plate Lottie bundle for an address the caller supplies and resumes the waiting
 * continuation with the result, which may be null.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

import com.welvevia.lottie.LottieManager
import com.welvevia.utils.addHost

/* 加载名牌动画: url对应的名牌动画 */
suspend fun NewUserJoinChannelLottieView.loadNamePlateItemBundle(
    namePlateUrl: String,
    continuation: CancellableContinuation<LottieManager.LottieBundle?>,
    joinUserInfo: JoinUserInfo

) {
    // addHost is applied to namePlateUrl before the loader fetches it.
    val url = namePlateUrl.addHost()
    val bundle = LottieManager.loader.loadFromFileManager(mContext, url, true)
    if (continuation.isActive) {
        continuation.resume(bundle)
    }
}
