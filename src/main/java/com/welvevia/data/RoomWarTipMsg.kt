/*
 * Carries one team-war tip message for room chat: the user ids, a UU_TeamWarInfo proto, and flags
 * and ids for the close, buff, end and punishment state. It is a RoomChatMsg that reports type 15.
 * Its equals, hashCode and toString each first call PatchProxy with the shared
 * changeQuickRedirect. When isSupported is true they return the proxy's result; otherwise they run
 * the field-by-field logic.
 */
package com.welvevia.data

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuTeamwar

/**
 * The hand-written equals, hashCode and toString replace the generated ones. A new constructor
 * property must be added to all three by hand, or equality, hashing and printing will ignore it.
 */
data class RoomWarTipMsg(
        val uidList: List<Int>,
        val info: UuTeamwar.UU_TeamWarInfo,
        val isClose: Boolean,
        val isBackLive: Boolean = false,
        val showBuff: Boolean = false,
        val teamId: Int = -1,
        val punishName: String = "",    //被处罚人
        val choosePunishUid: Int = 0,   //处罚人
        val isEnd: Boolean = false, //是否结束
        val oldBanSeat: Int = 0,
        val isPunish: Boolean = false   //是否处罚
) : RoomChatMsg {
    /**
     * A single static slot passed to every PatchProxy call in this class, so assigning it affects
     * all instances at once.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun type(): Int = 15
    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 11584, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        // Compares all eleven properties in declaration order and stops at the first mismatch;
        // uidList compares element by element in order, and info uses its own equals.
        if (this === other) return true
        if (other !is RoomWarTipMsg) return false
        if (uidList != other.uidList) return false
        if (info != other.info) return false
        if (isClose != other.isClose) return false
        if (isBackLive != other.isBackLive) return false
        if (showBuff != other.showBuff) return false
        if (teamId != other.teamId) return false
        if (punishName != other.punishName) return false
        if (choosePunishUid != other.choosePunishUid) return false
        if (isEnd != other.isEnd) return false
        if (oldBanSeat != other.oldBanSeat) return false
        if (isPunish != other.isPunish) return false
        return true
    }

    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11583, arrayOf<Class<*>>(), Int::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // Booleans contribute 1 or 0
        var result = uidList.hashCode()
        // Starts from uidList's hash (an empty list gives 1) and folds in each property as 31 *
        // result + value, wrapping on Int overflow; e.g. an empty uidList and an info hash of 4
        // give 35 here.
        result = 31 * result + info.hashCode()
        result = 31 * result + (if (isClose) 1 else 0)
        result = 31 * result + (if (isBackLive) 1 else 0)
        result = 31 * result + (if (showBuff) 1 else 0)
        result = 31 * result + teamId
        result = 31 * result + punishName.hashCode()
        result = 31 * result + choosePunishUid
        result = 31 * result + (if (isEnd) 1 else 0)
        result = 31 * result + oldBanSeat
        result = 31 * result + (if (isPunish) 1 else 0)
        return result
    }

    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11582, arrayOf<Class<*>>(), String::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as String
        }
        return "RoomWarTipMsg(uidList=$uidList, info=$info, isClose=$isClose, isBackLive=$isBackLive, showBuff=$showBuff, teamId=$teamId, punishName=$punishName, choosePunishUid=$choosePunishUid, isEnd=$isEnd, oldBanSeat=$oldBanSeat, isPunish=$isPunish)"
    }


}
