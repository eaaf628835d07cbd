/*
 * Posts a quit tip naming the member into the group's content at nowTime once the lite info lookup
 * resolves.
 */
package com.welvevia.controller

import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.youyou.model.proto.nano.UuCommon

class QuitGroupTipCallback(private val groupId: Int,private val nowTime:Int) : (UuCommon.UU_UserLiteInfo?) -> Unit {

    override fun invoke(info: UuCommon.UU_UserLiteInfo?) {
        // Null info posts nothing.
        if(info!=null){
            ImIndexPageViewModel.getInstance().updateGroupContent(
                groupId,
                "${info.nickName}已退群",nowTime
            )
        }
    }
}
