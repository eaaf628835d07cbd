/*
 * Plays the fluxay effect stored in shared Ref holders.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import kotlin.jvm.internal.Ref

suspend fun playFluxayJob(
    fluxayView: Ref.ObjectRef<FluxayView?>,
    fluxayInfo: Ref.ObjectRef<JoinChannelEffectInfo?>
): Boolean? {
    // An unset view yields null and skips playback.
    val fluxayView = fluxayView.element ?: return null
    return fluxayView.supPlay(fluxayInfo.element)
}
