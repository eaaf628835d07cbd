/*
 * Defers a normal gift animation: invoking it hands the stored gift operation and result callback
 * to RoomView.playNormalGiftAnimation.
 */
package com.welvevia.room

import com.rennonix.UU.model.proto.nano.UuGift

internal class NormalGiftAnimationCallback(
    private val view: RoomView, private val giftOp: UuGift.UU_SendGiftOp,
    private val invokeResult: ((Any?) -> Unit)
) :
    () -> Unit {
    override fun invoke() {
        view.playNormalGiftAnimation(giftOp, invokeResult)
    }

}
