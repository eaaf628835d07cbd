/*
 * Carries one join effect: the user, two optional Lottie bundles, an integer position and
 * file-based view details.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import com.welvevia.lottie.LottieManager.LottieBundle
import com.rennonix.youyou.model.proto.nano.UuCommon

class JoinChannelEffectInfo(
    val userInfo: UuCommon.UU_ChannelUserInfo?,
    val lottieInfo: LottieBundle?,
    val newLottieInfo: LottieBundle?,
    val position: Int,
    val fluxyaViewInfo: FluxyaViewInfo
)
