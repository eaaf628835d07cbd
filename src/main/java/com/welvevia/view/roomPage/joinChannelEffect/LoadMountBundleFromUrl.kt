/*
 * Loads the mount Lottie bundle from one fixed address and hands the result, which may be null, to
 * the caller's continuation.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

import com.welvevia.lottie.LottieManager

suspend fun NewUserJoinChannelLottieView.loadMountBundleFromUrl(
    continuation: CancellableContinuation<LottieManager.LottieBundle?>,
    joinUserInfo: JoinUserInfo

) {
    val url = "http://203.0.113.10:8088/app/lord_zuojia_lv1.zip"
    val bundle = LottieManager.loader.loadFromFileManager(mContext, url, true)
    // Resumes only while the continuation is active, so a cancelled or already resumed waiter is
    // left alone.
    if (continuation.isActive) {
        continuation.resume(bundle)
    }
}
