/*
 * A click handler that opens the room view's gift panel for the other user in the order's virtual
 * channel.
 */
package com.welvevia.loverblindbox

import android.view.View
import com.welvevia.controller.UserController
import com.rennonix.UU.model.proto.nano.UuRandomLover
import kotlin.jvm.internal.Ref

class OpenGiftPanelClickListener(
    private val otherUid: Ref.IntRef,
    private val info: UuRandomLover.UU_RandomLoverOrderInfo,
    private val roomView: LoverMicRoomView
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Last argument: whether the current user is the order's target
        roomView.openGiftPanel(
            otherUid.element,
            info.virtualChannelId,
            UserController.getInstance().userInfo?.uid == info.targetUid
        )
    }
}
