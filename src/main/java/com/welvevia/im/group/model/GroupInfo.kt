package com.welvevia.im.group.model

import com.rennonix.UU.model.proto.nano.UuGroup

/**
 * A group notice as the notice list shows it: the notice, the name and picture of the admin who
 * posted it, and whether it still waits for review (a notice just posted by the current user).
 */
data class GroupInfo(
    val notice: UuGroup.UU_GroupNotice,
    val adminName: String?,
    val adminIcon: String?,
    val isSubAudit: Boolean = false
)
