/*
 * Handles the seat picked in a mic-seat popup. The popup is dismissed first. A picked seat is then
 * joined or requested through MicController, depending on whether the clicked user is the current
 * user. A null pick opens the line-up view, but only when the channel is in queue mic mode.
 */
package com.welvevia.room

import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.base.Popup
import com.rennonix.youyou.model.proto.nano.UuCommon

internal class MicSeatSelectionListener(
    private val popWindow: Popup, private val view: RoomView,
    private val clickChannelUserInfo: UuCommon.UU_ChannelUserInfo?,
    private val micSeat: UuCommon.UU_MicSeat?
) : (UuCommon.UU_MicSeat?) -> Unit {
    override fun invoke(seat: UuCommon.UU_MicSeat?) {
        popWindow?.dismiss()
        if (seat != null) {
            // the current user takes the seat directly, anyone else is requested onto it
            if (clickChannelUserInfo?.userLite?.uid == UserController.getInstance().userInfo?.uid) {
                MicController.getInstance()
                    .joinMicCheckInMic(seat.seat)
            } else {
                // The clicked user's uid is force-unwrapped, so it must be non-null here, and the
                // outcome passed to the callback is ignored.
                MicController.getInstance().reqJoinMic(
                    seat?.seat ?: 0, clickChannelUserInfo?.userLite?.uid!!,
                    NoopBooleanCallback
                )
            }
        } else {
            // A null seat with queue mode off does nothing beyond the dismiss above.
            if (ChannelController.getInstance().isMicModeInQueue()) {
                view.showLineUpView(true, micSeat)
            }
        }
    }
}
