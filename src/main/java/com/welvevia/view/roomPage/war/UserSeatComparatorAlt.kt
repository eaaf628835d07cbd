/*
 * Sorts team-war users by seat number in ascending order, the same way UserSeatComparator does.
 */
package com.welvevia.view.roomPage.war

import com.meituan.robust.ChangeQuickRedirect
import com.rennonix.UU.model.proto.nano.UuTeamwar

/**
 * 按照麦位号升序排序。
 */
object UserSeatComparatorAlt : Comparator<UuTeamwar.UU_TeamWarUser> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun compare(o1: UuTeamwar.UU_TeamWarUser, o2: UuTeamwar.UU_TeamWarUser): Int {
        return compareSeat(o1, o2)
    }

    fun compareSeat(o1: UuTeamwar.UU_TeamWarUser, o2: UuTeamwar.UU_TeamWarUser): Int {
        // Seats 7 and 3 give 4, so seat 3 comes before seat 7.
        return o1.seat - o2.seat
    }

}
