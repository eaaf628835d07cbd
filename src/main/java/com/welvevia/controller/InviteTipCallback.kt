/*
 * Writes an invitation tip into the group's content once both the inviter and the invitee lite
 * infos are resolved.
 */
package com.welvevia.controller

import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.youyou.model.proto.nano.UuCommon

class InviteTipCallback(private val groupId: Int,private val nowTime:Int) : (MutableList<UuCommon.UU_UserLiteInfo>?) -> Unit {

    override fun invoke(list: MutableList<UuCommon.UU_UserLiteInfo>?) {
        // list holds the inviter followed by the invitee
        if(list!=null
            &&list.size==2
        ){
            ImIndexPageViewModel.getInstance().updateGroupContent(
                groupId,
                "${list[0].nickName}邀请${list[1].nickName}进群",nowTime
            )
        }
    }
}
