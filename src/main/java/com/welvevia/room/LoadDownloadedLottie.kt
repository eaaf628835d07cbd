/*
 * Loads downloaded Lottie effect parameters for url through LottieManager; roomActivity must be
 * non-null.
 */
package com.welvevia.room

import com.welvevia.lottie.LottieEffectParams
import com.welvevia.lottie.LottieManager

suspend fun loadDownloadedLottie(roomView: RoomView, url: String): List<LottieEffectParams>? {
    return LottieManager.loadDownloadedList(roomView.roomActivity!!, url)
}
