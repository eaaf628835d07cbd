/*
 * Decides which sweet-date screen to open when a sweet-date apply push arrives, run as a coroutine
 * body. It reads the stored Flutter shared-preference value for sweetDataType (default "") and
 * branches on whether it is empty, together with the push's status and sweetDateType. Some paths
 * call clearSweetAppleInfo and reopen the invitation through the cell. Other paths open
 * SweetWaitPage or SweetAcceptPage through FlutterBoostHelper, passing apply_id and end_time from
 * the push.
 */
package com.welvevia.view.roomPage

import com.elroro.FlutterPage
import com.elroro.methodchannel.FlutterUtilMethodChannel
import com.welvevia.FlutterBoostHelper
import com.welvevia.controller.ChannelController
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CoroutineScope

class CheckSweetApplyLambda(val push:UuPush.UU_StartSweetDateApplyPush,val cell:RoomTopWidgetCell) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope): Unit {
        var sweetDataType = FlutterUtilMethodChannel.getFlutterSPValue(FlutterUtilMethodChannel.sweetDataType, "")
        var sweetType = sweetDataType.toString()
        // Example: status 2 with sweetDateType 2 and an empty stored value takes this branch.
        // Status 2 with sweetDateType 2 and a non-empty stored value falls through to the else.
        if (push.status == 4 || (push.status == 2 && (push.sweetDateType == 1 || sweetType.isEmpty()))) {
            ChannelController.getInstance().clearSweetAppleInfo()
            cell.openSweetInvitation()
        } else {
            // A stored value leads to the wait page, except a type-1 push whose status is not 1. A
            // type other than 1 or 2 opens nothing.
            if (sweetType.isNotEmpty()) {
                if (push.sweetDateType == 1) {
                    if (push.status == 1) {
                        FlutterBoostHelper.openPage(cell.context, FlutterPage.SweetWaitPage, mutableMapOf("apply_id" to push.applyId, "end_time" to push.endTime))
                    } else {
                        cell.openSweetInvitation()
                    }
                } else if (push.sweetDateType == 2) {
                    // The accept and reject uid lists are read from ChannelController at the
                    // moment the page opens.
                    FlutterBoostHelper.openPage(cell.context, FlutterPage.SweetWaitPage, mutableMapOf("apply_id" to push.applyId, "end_time" to push.endTime,"accept_target_uid" to ChannelController.getInstance().sweetAcceptUids,"reject_target_uid" to ChannelController.getInstance().sweetRejectUids))
                }
            } else {
                // With no stored value, the accept page opens. Type 1 skips the expiry check that
                // type 2 applies below.
                if (push.sweetDateType == 1) {
                    FlutterBoostHelper.openPage(cell.context, FlutterPage.SweetAcceptPage, mutableMapOf("apply_id" to push.applyId, "end_time" to push.endTime,"status" to push.status,"sweet_type" to push.sweetDateType,"apply_uid" to push.fromUid))
                } else if (push.sweetDateType == 2) {
                    SDLog.d(cell.TAG,"endTime ${push.endTime} nowTime ${System.currentTimeMillis() / 1000} status ${push.status}")
                    // endTime is in seconds
                    if (push.endTime >= (System.currentTimeMillis() / 1000)) {
                        FlutterBoostHelper.openPage(cell.context, FlutterPage.SweetAcceptPage, mutableMapOf("apply_id" to push.applyId, "end_time" to push.endTime,"status" to push.status,"sweet_type" to push.sweetDateType,"apply_uid" to push.fromUid))
                    } else {
                        ChannelController.getInstance().clearSweetAppleInfo()
                        cell.openSweetInvitation()
                    }
                }
            }
        }
    }

}
