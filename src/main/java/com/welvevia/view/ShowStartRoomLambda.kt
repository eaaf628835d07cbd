/*
 * Closes the dialog and then enters the mic seat's room from the top activity.
 */
package com.welvevia.view

import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.welvevia.floatroom.RoomDispatcher
import kotlinx.coroutines.CoroutineScope

/** Lambda from show: dismisses the dialog and enters the seat's room */
class ShowStartRoomLambda(
    private val seat: UuCommon.UU_MicSeat,
    private val outer: ShowScope,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        this.outer.dialog.dismiss()
        // Only the seat's cid comes from the seat; every other argument is passed as a fixed
        // value.
        RoomDispatcher.startRoom(ActivityLifecycleUtils.instance.getTopActivity(), this.seat.cid, false, true, 60, null, true, false, null, false, 0, 0)
    }
}
