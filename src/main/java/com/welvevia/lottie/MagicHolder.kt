/*
 * Groups a nullable Lottie bundle, name and MagicInfo; only config is publicly readable.
 */
package com.welvevia.lottie

import com.welvevia.lottie.keepJson.MagicInfo

class MagicHolder(
        val config: LottieManager.LottieBundle?,
        private val name: String?,
        private val info: MagicInfo?
)
