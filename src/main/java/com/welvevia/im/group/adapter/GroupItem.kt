package com.welvevia.im.group.adapter

import com.rennonix.UU.model.proto.nano.UuGroup

/**
 * A group of the circle as its chat entry shows it: the group, its latest message, how many are
 * unread, when it was last active (0: no chat yet) and who sent last.
 */
data class GroupItem(
    val groupInfo: UuGroup.UU_GroupInfo,
    val content: String,
    val unReadCount: Int,
    val time: Int,
    val fromOpr: Int
) {
    /** The group's place by its last activity; null for a group with no chat yet. */
    val rank: Int?
        get() = if (time > 0) time else null
}
