/*
 * Runs after the exit-group confirmation: on OPTION_YES it sends the exit request, broadcasts the
 * group id over UIBus, refetches the user's groups into GroupMemberCache, then toasts and closes
 * the activity.
 */
package com.welvevia.im.group.ui

import com.welvevia.base.doLaunch
import com.welvevia.im.group.GroupMemberCache
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.server.UuGroupServer

class ImGroupInfoActivityInitClick9Callback(private val click9: ImGroupInfoActivityInitClick9) : (String) -> Unit {
    override fun invoke(status: String) {
        // Any other status does nothing.
        if (status == "OPTION_YES") {
            click9.activity.doLaunch {
                val rsp = UuGroupServer.exitGroupReq(click9.activity.groupId)
                if (rsp.baseRsp.ret == 0) {
                    UIBus.post(OP.GroupIdEvent(click9.activity.groupId))

                    // Toast and finish need this second request to return ret 0 too; otherwise the
                    // group is already left but the screen stays open.
                    val myGroupRsp = UuGroupServer.getMyGroupReq()
                    myGroupRsp.baseRsp?.let {
                        if (it.ret == 0) {
                            GroupMemberCache.setMyGroupRsp(myGroupRsp)
                            // Drops pending members kept for the left group.
                            GroupMemberCache.pendingMembers.remove(click9.activity.groupId)
                            onMainThread {
                                ToastUtils.showToast("删除成功")
                                click9.activity.finish()
                            }
                        }
                    }
                }
            }
        }
    }

}
