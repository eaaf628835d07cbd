/*
 * Opens a group chat and, when asked, checks membership first. With isCheck set, it shows a
 * loading indicator and fetches the user's created and joined groups. It then hides the indicator.
 * If groupId is in neither list, it looks the group up and either opens the group info page or
 * returns without opening anything. A member, or any call with isCheck false, gets all arguments
 * packed as intent extras and GroupChatActivity started.
 */
package com.welvevia.im.group

import android.content.Context
import android.content.Intent
import com.welvevia.controller.ImController
import com.welvevia.im.group.ui.ImGroupInfoActivity
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.rennonix.happy.hcservice.server.UuGroupServer

suspend fun launchGroupChat(
    isCheck: Boolean,
    context: Context,
    groupId: Int,
    groupName: String,
    isCreate: Boolean,
    eventSource: Int,
    groupChatUnReadCount: Int,
    welcomeUid: Int,
    welcomeName: String
) {
    if (isCheck) {
        context.showLoading()

        var isJoinGroup = false

        val joinGroupReq = UuGroupServer.getMyGroupReq()

        // A failed membership request leaves isJoinGroup false. The call then falls through to the
        // group info lookup instead of opening the chat.
        if (joinGroupReq.baseRsp.ret == 0) {
            val createdList = joinGroupReq.createdGroupList
            if (null != createdList) {
                // The loops only set a flag and never break early; a match in either list is
                // enough.
                for (group in createdList) {
                    if (groupId == group.groupId) {
                        isJoinGroup = true
                    }
                }
            }
            val joinedList = joinGroupReq.joinedGroupList
            if (null != joinedList) {
                for (group in joinedList) {
                    if (groupId == group.groupId) {
                        isJoinGroup = true
                    }
                }
            }
        }

        context.hideLoading()

        // A non-member never reaches the chat screen from here, because this branch always ends in
        // return.
        if (!isJoinGroup) {

            // 去获取群信息
            var isGroupNotFound = false
            // Asks about just this one id, wrapped as a one-element IntArray.
            val groupInfoRsp = ImController.instance
                .batchGetGroupInfoReq(arrayOf(groupId).toIntArray())
            if (groupInfoRsp != null && groupInfoRsp.baseRsp.ret == 0) {
                // True only when the returned list has no entry with this id. For example, asking
                // for 7 and getting back only group 9 gives true.
                isGroupNotFound = groupInfoRsp.groupInfoList.firstOrNull {
                    it.groupId == groupId
                } == null
            }

            // Only a successful lookup that lacks the group skips the info page
            if (!isGroupNotFound) {
                ImGroupInfoActivity.launch(context, groupId, true)
            }
            return
        }
    }

    // Extras are read back by key, so these exact strings form the contract with whatever reads
    // this intent.
    val intent = Intent(context, GroupChatActivity::class.java).apply {
        putExtra("EXTRA_GROUP_ID", groupId)
        putExtra("EXTRA_GROUP_NAME", groupName)
        putExtra("EXTRA_GROUP_IS_CREATE", isCreate)
        putExtra("eventSource", eventSource)
        putExtra("EXTRA_GROUP_UN_READ_COUNT", groupChatUnReadCount)
        putExtra("EXTRA_GROUP_WELCOME_UID", welcomeUid)
        putExtra("EXTRA_GROUP_WELCOME_NAME", welcomeName)
    }
    context.startActivity(intent)
}
