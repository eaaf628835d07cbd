/*
 * Callback that sets the title to the group name from the tips plus the count kept in sourceType,
 * for example "Team(12)", and updates ImController's group name.
 */
package com.welvevia.im.group

import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.ImController
import com.welvevia.data.GroupOPTips

class GroupChatActivityOn24(
    private val activity: GroupChatActivity,
    private val info: GroupOPTips
) :
    () -> Unit {
    override fun invoke() {
        activity.findViewById<TextView>(R.id.titleName).text =
            info.group_name + "(" + activity.sourceType + ")"
        ImController.getInstance().groupName = info.group_name
    }

}
