/*
 * Mutable group-operation message content with type 20001, carrying opType, group details and the
 * uids involved.
 */
package com.welvevia.data

class GroupOPTips : ImMsgContent {
    override fun type(): Int {
        return 20001
    }

    var modifier_uid = 0
    var exit_uid = 0
    var opType = 0
    var join_uid = 0
    var group_id = 0
    var group_name = ""
    set(value) {
        field = value
    }
    var apply_id = 0
    var inviter = 0
    var invitee = 0
    var identity = 0
    /**
     * Both invite result lists stay null until assigned, so readers must check for null.
     */
    var succ_invite_uid_list : IntArray? =  null
    var fail_invite_uid_list : IntArray? = null

    var apply_uid = 0
    var target_uid = 0
}
