/*
 * Opens the seated user's personal home page and dismisses the dialog, but first asks
 * ChannelController whether the uid is a robot and does nothing in that case.
 */
package com.welvevia.view

import android.view.View
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.controller.ChannelController
import kotlinx.coroutines.CoroutineScope

class RobotCheckedProfileClickListener(private val parent: ShowScope, private val scope: CoroutineScope) : View.OnClickListener {
    override fun onClick(v: View) {
        // Robots have no personal page to open
        if (ChannelController.instance.isRobot(parent.micSeat.chnUserInfo.userLite.uid)) {
            // The dialog stays open on this path, since dismiss is only reached after start.
            return
        }
        // Same call as ProfileOpenClickListener, with true as the fourth argument.
        PersonalHomePageActivity.start(parent.dialog.getHostContext(), parent.micSeat.chnUserInfo.userLite.uid, null, true, false, DorratroAnalyticsConstant.LookPersonalPageFrom.RoomUserInfoCard.ordinal)
        parent.dialog.dismiss()
    }
}
