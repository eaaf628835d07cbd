package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * The love-date room's state as its screen last loaded it: the stage (0 guests take their seats,
 * 1 guests talk, 2 guests choose, 3 and 4 the choices are made public) and who chose whom.
 */
object LoveDateController {

    /** The status snapshot the love-date screen keeps (updated by its pushes). */
    @JvmStatic
    var loveDateStatusRsp: UuGame.UU_GetLoveDateStatusRsp? = null

    /** The choices the love-date screen keeps (updated by its pushes). */
    @JvmStatic
    var loveDateSelectListRsp: UuGame.UU_GetLoveDateSelectListRsp? = null

    /** The guests are choosing (stage 2). */
    @JvmStatic
    fun isLiveDateStatuSelectLove(): Boolean = loveDateStatusRsp?.status == 2

    /** Whether [uid] chose someone in [selectList]. */
    @JvmStatic
    fun hasSelectLove(uid: Int, selectList: Array<UuCommon.UU_LoveDateSelectData>?): Boolean =
        selectList?.any { it.uid == uid && it.targetUid != 0 } ?: false

    /** A date starts with at least two guests on the seats besides the host's seat 0. */
    @JvmStatic
    fun checkLoveDateCanStart(): Boolean =
        MicController.get().micInfoList.count { it != null && it.seat != 0 && it.uid > 0 } >= 2

    /** Leaving a seat asks first while a date runs (any stage after seating). */
    @JvmStatic
    fun checkLoveDateDownMic(): Boolean = (loveDateStatusRsp?.status ?: 0) != 0
}
