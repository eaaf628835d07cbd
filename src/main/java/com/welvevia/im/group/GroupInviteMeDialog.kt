package com.welvevia.im.group

import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgGroupInvite
import com.welvevia.im.group.ui.ImGroupInfoActivity
import com.welvevia.utils.ToastUtils
import com.welvevia.view.OneMsgTwoBtnDialog

/**
 * Shown when a group invitation in the chat is tapped: the group's name, size and brief, and a
 * button that applies to join it on the strength of the invitation. Once the application is taken
 * the invitation counts as dealt with and the group's page opens.
 */
class GroupInviteMeDialog(
    private val activity: BaseActivity,
    private val groupInfo: UuGroup.UU_GroupInfo,
    private val msg: ImMsg
) : OneMsgTwoBtnDialog(activity) {

    init {
        setMessage("${groupInfo.groupName}（${groupInfo.memberNum}/${groupInfo.maxNum}）\n${groupInfo.groupBrief}")
        setNegativeText("取消")
        setPositiveText("加入群组")
        setOnOptionSelected {
            if (it == "OPTION_YES") applyJoin()
        }
    }

    private fun applyJoin() {
        val invite = msg.content as ImMsgGroupInvite
        activity.doLaunch {
            val rsp = UuGroupServer.applyJoinGroupReq(
                groupInfo.groupId, "", invite.join_source_type, msg.fromUid, groupInfo.circleId
            )
            if (rsp.baseRsp.ret == 0) {
                invite.isDeal = true
                ImGroupInfoActivity.launch(activity, groupInfo.groupId, true)
            } else {
                ToastUtils.showToast(rsp.baseRsp.rspMsg)
            }
        }
    }
}
