/*
 * Picks the Lottie bundle for a current-room gift banner. With useDefaultLottie set it loads
 * lottieUrl through the file manager only. Otherwise it tries a gift-specific inner name with the
 * URL and falls back to the banner's DEFAULT_CURRENT_ROOM_LOTTIE.
 */
package com.welvevia.view.roomPage

import com.welvevia.lottie.LottieManager

internal suspend fun CurrentRoomLottieScope.loadCurrentRoomLottie(): LottieManager.LottieBundle? {
    if (this.banner.useDefaultLottie) {
        return LottieManager.loader.loadFromFileManager(
            this.banner.getContext(),
            this.lottieUrl,
            true
        )
    }

    // Spirit banners share one fixed name, while any other banner builds a nested path from
    // giftId, such as gift_hengfu_7/gift_hengfu_myroom_7 for id 7.
    val innerName = if (this.isSpiritBanner) {
        "gift_hengfu_myroom_spirit"
    } else {
        "gift_hengfu_${this.giftId}/gift_hengfu_myroom_${this.giftId}"
    }
    return LottieManager.loader.loadFromFileAndUrl(
        this.banner.getContext(),
        innerName,
        this.lottieUrl,
        true
    ) ?: LottieManager.loader.loadFromFileManager(
        this.banner.getContext(),
        this.banner.DEFAULT_CURRENT_ROOM_LOTTIE,
        true
    )
}
