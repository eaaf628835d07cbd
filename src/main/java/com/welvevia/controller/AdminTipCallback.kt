/*
 * Receives a looked-up user's lite info and, when present, writes an admin-change tip naming that
 * user into the index page view model for the given group at nowTime.
 */
package com.welvevia.controller

import com.welvevia.data.GroupOPTips
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.youyou.model.proto.nano.UuCommon

class AdminTipCallback(
    private val applyInfo: GroupOPTips,
    private val groupId: Int,
    private val nowTime: Int
) : (UuCommon.UU_UserLiteInfo?) -> Unit {

    override fun invoke(info: UuCommon.UU_UserLiteInfo?) {
        // A null lookup posts nothing; any identity other than 50 gets the second wording.
        if(info!=null){
            // identity 50 means the member was made an admin
            ImIndexPageViewModel.getInstance().updateGroupContent(
                groupId,
                if (applyInfo.identity == 50) "${info.nickName}已被设置为管理员" else
                    "${info.nickName}已被取消管理员身份", nowTime
            )
        }
    }
}
