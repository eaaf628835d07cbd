/*
 * Click listener that hides the group-notice banner, then opens a GroupNoticeDialog for the notice
 * given at construction, which may be null.
 */
package com.welvevia.im.group

import android.view.View
import android.widget.RelativeLayout
import com.welvevia.R
import com.welvevia.data.GroupNotice
import com.welvevia.view.GroupNoticeDialog
import com.rennonix.happy.hclibrary.base.view.isGone

class GroupChatActivityOn21(
    private val activity: GroupChatActivity,
    private val notice: GroupNotice?
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val el = activity.findViewById<RelativeLayout>(R.id.rl_group_notice)
        el.isGone()
        GroupNoticeDialog(activity, notice, null).show()
    }

}
