/*
 * A chat message naming two users, A and B, by id and display name; type() returns 12.
 */
package com.welvevia.data

import com.meituan.robust.ChangeQuickRedirect

data class RoomChatBuildCloseRelationMsg(
    val AUserId: Int,
    val BUserId: Int,
    val AUserName: String,
    val BUserName: String,
) : RoomChatMsg {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }

    override fun type() = 12

}
