/*
 * Posts a join tip naming the new member to the group content, then refreshes the group member
 * info in the background.
 */
package com.welvevia.controller

import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.youyou.model.proto.nano.UuCommon

class JoinGroupTipCallback(private val groupId: Int,private val nowTime:Int) : (UuCommon.UU_UserLiteInfo?) -> Unit {

    override fun invoke(info: UuCommon.UU_UserLiteInfo?) {
        if (info != null) {
            ImIndexPageViewModel.getInstance()
                .updateGroupContent(
                    groupId,
                    "${info.nickName}进群",
                    nowTime
                )

            // The refresh starts only after the tip is posted and only for non-null info; a null
            // lookup does neither.
            ImIndexPageViewModel.getInstance().launchBackground {
                ImIndexPageViewModel.getInstance().updateGroupMemberInfo()
            }
        }
    }
}
