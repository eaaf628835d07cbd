/*
 * Toggles the group's do-not-disturb setting by inverting the cached state and sending it to the
 * server in a coroutine. Back on the main thread it either broadcasts the new value over UIBus or,
 * on failure, reverts the checkbox.
 */
package com.welvevia.im.group.ui

import android.view.View
import android.widget.CheckBox
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.op.OP
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.server.UuGroupServer

class ImGroupInfoActivityInitClick8(private val activity: ImGroupInfoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.groupInfo == null)
            return
        // Cached true sends false, and the reverse.
        val disturbed: Boolean = !(ImIndexPageViewModel.isDisturbed(activity.groupId))
        activity.doLaunch {
            val rsp = UuGroupServer.updateGroupDisturbedReq(activity.groupId, disturbed)
            onMainThread {
                // Only ret 0 counts as success; any other code leaves the setting unbroadcast.
                if (rsp.baseRsp.ret == 0) {
                    UIBus.post(OP.UpdateGroupDisturb(activity.groupId, disturbed))
                } else {
                    // The request failed, so flip the switch back
                    val msgNoOff: CheckBox = activity.findViewById(R.id.msgNoOff)
                    msgNoOff.isChecked = !msgNoOff.isChecked
                }
            }
        }
    }
}
