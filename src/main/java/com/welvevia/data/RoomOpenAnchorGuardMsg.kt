/*
 * Room chat message carrying an anchor, a guarder and guard buy info, tagged with code 24.
 */
package com.welvevia.data

import com.rennonix.UU.model.proto.nano.UuAnchorGuard

/**
 * effectiveDays is 0 when callers omit it.
 */
class RoomOpenAnchorGuardMsg(
    val anchorUid: Int,
    val anchorName: String,
    val guarderUid: Int,
    val guarderName: String,
    val buyInfo: UuAnchorGuard.UU_AnchorGuardBuyInfo, val effectiveDays: Int = 0
) : RoomChatMsg {
    override fun type(): Int {
        return 24
    }
}
