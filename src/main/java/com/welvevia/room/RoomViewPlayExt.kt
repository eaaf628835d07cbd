/*
 * Switches to the main context and plays the multiple-send-gift effect from the wrapper's
 * response, passing the optional result callback through.
 */
package com.welvevia.room

import com.welvevia.lottie.EffectWrap
import com.welvevia.lottie.LottieEffectParams
import com.rennonix.happy.hclibrary.base.view.withMain

suspend fun RoomView.playMultipleSendGiftInScope(effectWrap : EffectWrap, invokeResult : ((LottieEffectParams) -> Unit)?){
    withMain {
        playMultipleSendGiftSuspend(effectWrap.multipleSendGiftRsp,invokeResult)
    }
}
