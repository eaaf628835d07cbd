/*
 * Handles a tap on the group notice banner. It hides the banner view, then shows a
 * GroupNoticeDialog built from the first notice in the fetched response.
 */
package com.welvevia.im.group

import android.view.View
import android.widget.RelativeLayout
import com.welvevia.R
import com.welvevia.view.GroupNoticeDialog
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hclibrary.base.view.isGone

internal class GroupChatNoticeClickListener(
    private val activity: GroupChatActivity,
    private val result: UuGroup.UU_GetGroupNoticeRsp
) : View.OnClickListener {

    override fun onClick(v: View?) {
        isGone(activity.findViewById<RelativeLayout>(R.id.rl_group_notice))

        // Expects at least one notice, since first() throws on an empty list.
        GroupNoticeDialog(activity, null, result.groupNoticeList.first()).show()
    }

}
