/*
 * Callback that puts the notice's content into the marquee view, or clears it when the notice is
 * null, and limits scrolling to one repeat.
 */
package com.welvevia.im.group

import com.welvevia.R
import com.welvevia.data.GroupNotice
import com.welvevia.view.MarqueeText

class GroupChatActivityOn22(
    private val activity: GroupChatActivity,
    private val notice: GroupNotice?
) :
    () -> Unit {
    override fun invoke() {
        activity.findViewById<MarqueeText>(R.id.tv_group_notice).text = notice?.content
        activity.findViewById<MarqueeText>(R.id.tv_group_notice).setMarqueeRepeatLimit(1)
    }

}
