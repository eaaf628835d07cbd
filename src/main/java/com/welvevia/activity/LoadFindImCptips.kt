/*
 * Suspends while LottieManager's loader fetches the find_im_cptips bundle; the result can be null.
 */
package com.welvevia.activity

import com.welvevia.lottie.LottieManager

suspend fun loadFindImCptips(activity: MainActivity): LottieManager.LottieBundle? {
    return LottieManager.loader.loadFromFileManager(activity, "find_im_cptips/data.json", true)
}
