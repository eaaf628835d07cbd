/*
 * Puts the binding's fluxay view into the Ref that loadFluxayInfo reads.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import kotlin.jvm.internal.Ref

//获取 fluxayView
internal suspend fun NewUserJoinChannelLottieView.setFluxayView(fluxayView: Ref.ObjectRef<FluxayView?>) {
    fluxayView.element =
        this.binding.fluxayView
}
