package com.welvevia.im.group.model

import com.rennonix.UU.model.proto.nano.UuGroup

/**
 * A group member with the profile fields the member lists show (from the batch user lookup;
 * null when the lookup gave nothing, as for the blank "invite" item).
 */
data class GroupMemberItem(
    val memberInfo: UuGroup.UU_GroupMemberInfo,
    val sex: Int?,
    val nickName: String?,
    val urlImg: String?,
    val ageTime: String?
)
