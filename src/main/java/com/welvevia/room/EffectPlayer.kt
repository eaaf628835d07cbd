/*
 * Suspending play switches to the main thread and hands the wrapped effect's giftInf and result
 * callback to the room view.
 */
package com.welvevia.room

import com.welvevia.lottie.EffectWrap
import com.rennonix.happy.hclibrary.base.view.withMain

class EffectPlayer(private val roomView: RoomView, private val effectWrap: EffectWrap, private val invokeResult: (Boolean) -> Unit) {

    suspend fun play() {
        withMain {
            roomView.showEffectResult(effectWrap.giftInf, invokeResult)
        }
    }
}
