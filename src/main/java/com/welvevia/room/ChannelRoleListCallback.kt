/*
 * Handles the reply to a channel role list request by clearing the current user's role, then
 * taking over that user's channel info from any entry in the list whose uid matches. It then
 * updates the room screen on the main thread. The manager check that shows or hides the title
 * template icon and refreshes the mic lineup runs only after the list has been applied.
 */
package com.welvevia.room

import android.view.View
import android.widget.ImageView
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.team.model.proto.nano.UuChannel

class ChannelRoleListCallback(private val roomView: RoomView, private val channleId : Int) : (UuChannel.UU_GetChannelRoleListRsp?) -> Unit{
    override fun invoke(rsp: UuChannel.UU_GetChannelRoleListRsp?) {
        // The role is reset first, so a user missing from the list ends with role 0 rather than a
        // stale role.
        ChannelController.getInstance().joinChannelDone?.channelUserInfo?.roleId = 0
        // Take over the current user's entry from the role list
        rsp?.channelUserList?.forEach {

            // When user info is missing, the comparison uses uid 0.
            if (it.userLite.uid == (UserController.getInstance().userInfo?.uid
                    ?: 0)) {
                ChannelController.getInstance().joinChannelDone?.channelUserInfo = it

                // The event is posted once for each matching entry.
                EventBusHelper.post(OP.ReservedEventTwo())
            }
        }


        roomView.onMainThread {
            if (ChannelController.getInstance().isChannelManager) {
                roomView.findViewById<ImageView>(R.id.imgRoomTitleTemplate).visibility = View.VISIBLE

            } else {
                roomView.findViewById<ImageView>(R.id.imgRoomTitleTemplate).visibility = View.GONE
            }

            // The mic mode is set from the channel id before the current mode is fetched.
            roomView.lineUpViewModel?.setMicMode(channleId)
            roomView.lineUpViewModel?.fetchCurrentMicMode()
            roomView.refreshMicLineUp(ChannelController.getInstance().isChannelManager)
        }

    }
}
