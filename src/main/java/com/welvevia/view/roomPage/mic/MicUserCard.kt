package com.welvevia.view.roomPage.mic

import android.content.Context
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController

/**
 * A room user's card: the user's channel info, loaded by uid, opened in the mic-seat operation
 * dialog through MicSeatPresenter, as a tap on a taken seat opens it.
 */
class MicUserCard(val chnUserInfo: UuCommon.UU_ChannelUserInfo) {

    /**
     * The user's own seat is used when given or when the user is on the mic; a user off the mic
     * gets a seat of its own with seat -1, holding only the user.
     */
    fun show(context: Context, seat: UuCommon.UU_MicSeat? = null) {
        val uid = chnUserInfo.userLite.uid
        val micSeat = seat ?: MicController.get().micInfoList.firstOrNull { it != null && it.uid == uid }
            ?: UuCommon.UU_MicSeat().also {
                it.uid = uid
                it.seat = -1
                it.chnUserInfo = chnUserInfo
            }
        MicSeatPresenter().bindSeat(context, micSeat, micSeat.seat)
    }

    companion object {
        /**
         * The channel info comes from the room's held users when there, otherwise from a request.
         */
        fun show(uid: Int, callback: (MicUserCard) -> Unit) {
            ChannelController.getInstance().getChannelUserInfoById(uid) { info ->
                callback(MicUserCard(info))
            }
        }
    }
}
