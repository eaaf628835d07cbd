/*
 * A callable that puts the first notice's content into the notice marquee and limits its scrolling
 * to one repeat.
 */
package com.welvevia.im.group

import com.welvevia.R
import com.welvevia.view.MarqueeText
import com.rennonix.UU.model.proto.nano.UuGroup

internal class GroupChatNoticeTextUpdater(
    private val activity: GroupChatActivity,
    private val result: UuGroup.UU_GetGroupNoticeRsp
) : () -> Unit {
    override fun invoke() {
        // Looks the view up again on each call and expects a non-empty notice list.
        activity.findViewById<MarqueeText>(R.id.tv_group_notice).setText(
            result.groupNoticeList.first().content
        )
        activity.findViewById<MarqueeText>(R.id.tv_group_notice).setMarqueeRepeatLimit(1)
    }

}
