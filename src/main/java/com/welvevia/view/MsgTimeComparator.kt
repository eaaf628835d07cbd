/*
 * Orders chat messages by ascending svrMsgMstime; compare forces both arguments non-null, so a
 * null message throws.
 */
package com.welvevia.view

import com.rennonix.youyou.model.proto.nano.UuCommon

object MsgTimeComparator : Comparator<UuCommon.UU_ChatMsg> {

    override fun compare(msg: UuCommon.UU_ChatMsg?, msg1: UuCommon.UU_ChatMsg?): Int {
        return compareMsgTime(msg!!, msg1!!)
    }

    /**
     * Equal times return 0, so a stable sort keeps their existing order.
     */
    fun compareMsgTime(msg: UuCommon.UU_ChatMsg, msg1: UuCommon.UU_ChatMsg) = when {
        msg.svrMsgMstime < msg1.svrMsgMstime -> -1
        msg.svrMsgMstime == msg1.svrMsgMstime -> 0
        else -> 1
    }
}
