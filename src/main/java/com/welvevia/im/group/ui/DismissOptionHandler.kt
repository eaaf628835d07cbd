/*
 * Carries out a group dismissal once a confirmation dialog returns its option, acting only on
 * "OPTION_YES". It dismisses the group, then refreshes the cached group list and pending members
 * before closing the activity.
 */
package com.welvevia.im.group.ui

import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.im.group.GroupMemberCache
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuGroupServer

class DismissOptionHandler(val handler: ImGroupInfoActivityInitClick12) : (String) -> Unit {
    override fun invoke(option: String) {
        if (option == "OPTION_YES") {
            handler.activity.doLaunch {
                val rsp = UuGroupServer.dismissGroupReq(handler.activity.groupId)

                if (rsp.baseRsp.ret == 0) {
                    EventBusHelper.post(OP.GroupIdEvent(handler.activity.groupId))
                    val myGroupsProto = UuGroupServer.getMyGroupReq()
                    // The toast and finish happen only if the refreshed group list loads. A failed
                    // refresh leaves the activity open, even though the group is already dismissed
                    // and the GroupIdEvent already posted.
                    if (myGroupsProto.baseRsp != null && myGroupsProto.baseRsp.ret == 0) {
                        GroupMemberCache.setMyGroupRsp(myGroupsProto)

                        GroupMemberCache.pendingMembers.remove(handler.activity.groupId)

                        onMainThread {
                            ToastUtils.showToast(handler.activity.resources.getString(R.string.im_group_dismiss))
                            handler.activity.finish()
                        }
                    }
                }
            }
        }
    }

}
