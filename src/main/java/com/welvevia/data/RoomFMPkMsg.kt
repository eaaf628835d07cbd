/*
 * Chat entry of list kind 23 that holds a battle status push.
 */
package com.welvevia.data

import com.rennonix.UU.model.proto.nano.UuPush

class RoomFMPkMsg(val push: UuPush.UU_BattleStatusChangeInf) : RoomChatMsg {

    override fun type(): Int {
        return 23
    }
}
