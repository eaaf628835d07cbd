/*
 * Opens the sweet date accept page 100 ms later when a pending apply has status 1 and came from
 * another user.
 */
package com.welvevia.view.roomPage

import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController

class SweetPushCheck(val cell: RoomTopWidgetCell) {
    fun run() {
        ChannelController.instance.sweetDateApplyInfo?.run {
            if (status == 1 && fromUid != (UserController.instance.userInfo?.uid ?: 0)) {
                cell.postDelayed(SweetPushRunnable(this, this@SweetPushCheck), 100);
            }
        }
    }
}
