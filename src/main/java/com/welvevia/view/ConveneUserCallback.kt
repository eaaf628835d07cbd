/*
 * Receives a looked-up user and, when one is present, asks the view for guard-anchor data and
 * forwards it to a new ConveneUserMsgBuilder.
 */
package com.welvevia.view

import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref

class ConveneUserCallback(val uInfo: UuRegister.UU_UserInfo, val view: NewRoomChatView, val fromUid: Ref.IntRef, val whereFrom: Int?, val rsp: UuChannel.UU_JoinChannelRsp) : Function1<UuCommon.UU_UserLiteInfo?, Unit> {
    override fun invoke(user: UuCommon.UU_UserLiteInfo?) {
        // A null user ends the chain silently, and no message is built.
        if (user != null){
            // The lookup is keyed by uInfo.uid, not by user.uid; a null names list becomes an
            // empty list.
            view.getGuardAnchor(uInfo.uid) { cnt, names -> ConveneUserMsgBuilder(user, this).invoke(cnt, names ?: emptyList()) }
        }
    }
}
