/*
 * Runs the fluxay view's pre-play step for a joining user and returns the resulting effect info.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import kotlin.jvm.internal.Ref

//加载 fluxay 信息
internal suspend fun NewUserJoinChannelLottieView.loadFluxayInfo(
    fluxayView: Ref.ObjectRef<FluxayView?>,
    joinUserInfo: JoinUserInfo
): JoinChannelEffectInfo? {
    //流动动画
    var fluxayInfo: JoinChannelEffectInfo? = null
    // An empty holder skips pre-play, so the result stays null.
    if (fluxayView.element != null) {
        //加载进场入场效果
            fluxayInfo = fluxayView.element!!.prePlay(joinUserInfo)
     }
    return fluxayInfo
}
