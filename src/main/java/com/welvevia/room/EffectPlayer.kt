package com.welvevia.room

import com.welvevia.lottie.EffectWrap
import com.rennonix.happy.hclibrary.base.view.withMain
import kotlin.jvm.functions.Function1

class EffectPlayer(private val roomView: RoomView, private val effectWrap: EffectWrap, private val invokeResult: Function1<Boolean, Unit>) {

    /**
     * Calls showEffectResult on the main thread, passing invokeResult through.
     */
    suspend fun play() {
        withMain {
            roomView.showEffectResult(effectWrap.giftInf, invokeResult)
        }
    }
}
