/*
 * A chat message that carries only an image URL; type() returns 10 for it.
 */
package com.welvevia.data

import com.meituan.robust.ChangeQuickRedirect

data class RoomBlindChatImgMsg(
    val imgUrl: String
): RoomChatMsg {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }

    override fun type() = 10
}
