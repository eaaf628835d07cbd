/*
 * Once the lite info resolves, posts a rename tip naming the user and the new group name to the
 * index page view model, also passing that name as a fourth argument.
 */
package com.welvevia.controller

import com.welvevia.data.GroupOPTips
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.youyou.model.proto.nano.UuCommon

class GroupRenameTipCallback(
    private val groupId: Int,
    private val applyInfo: GroupOPTips,
    private val nowTime: Int
) : (UuCommon.UU_UserLiteInfo?) -> Unit {

    override fun invoke(info: UuCommon.UU_UserLiteInfo?) {
        // A null lookup leaves the group content unchanged.
        if (info != null) {
            ImIndexPageViewModel.getInstance().updateGroupContent(
                groupId,
                "${info.nickName}已更改群为：${applyInfo.group_name}",
                nowTime,
                applyInfo.group_name
            )
        }
    }
}
