/*
 * Sorts channel members in place with one comparator. It can first put users listed in
 * MiniGameController.selectUsers ahead of the rest, then ranks by daily donation, total donation,
 * prestige, online weight and uid, each descending.
 */
package com.welvevia.game

import com.welvevia.controller.MiniGameController
import java.util.Collections

object ChannelMemberSorter {

    /**
     * 对成员进行排序，selectedFirst: 是否选中的成员在前边
     */
    fun sort(list: MutableList<ChannelMember>, selectedFirst: Boolean) {
        Collections.sort(list, ChannelMemberComparator(selectedFirst = selectedFirst))
    }

    class ChannelMemberComparator(private val selectedFirst: Boolean) : java.util.Comparator<ChannelMember> {
        override fun compare(o1: ChannelMember, o2: ChannelMember): Int {
            // With selectedFirst, selected members come before unselected ones and keep the order
            // of selectUsers among themselves: for selectUsers [7, 3], uid 7 sorts before uid 3.
            // When neither member is selected, ranking goes on with the keys below.
            if (selectedFirst) {
                if (MiniGameController.getInstance().selectUsers.contains(o1.uid)
                    && !MiniGameController.getInstance().selectUsers.contains(o2.uid)) {
                    return -1
                } else if (MiniGameController.getInstance().selectUsers.contains(o1.uid)
                    && MiniGameController.getInstance().selectUsers.contains(o2.uid)) {
                    if (MiniGameController.getInstance().selectUsers.indexOf(o1.uid)
                        < MiniGameController.getInstance().selectUsers.indexOf(o2.uid)) {
                        return -1
                    } else {
                        return 1
                    }
                } else if (!MiniGameController.getInstance().selectUsers.contains(o1.uid)
                    && MiniGameController.getInstance().selectUsers.contains(o2.uid)) {
                    return 1
                }
            }
            // Higher values come first: a member with dailyDonation 50 sorts ahead of one with 30,
            // and equal values fall through to the next key.
            if (o1.dailyDonation > o2.dailyDonation) {
                return -1
            } else if (o1.dailyDonation < o2.dailyDonation) {
                return 1
            }
            if (o1.totalDonation > o2.totalDonation) {
                return -1
            } else if (o1.totalDonation < o2.totalDonation) {
                return 1
            }
            if (o1.prestigeExp > o2.prestigeExp) {
                return -1
            } else if (o1.prestigeExp < o2.prestigeExp) {
                return 1
            }
            if (o1.onlineWeight > o2.onlineWeight) {
                return -1
            } else if (o1.onlineWeight < o2.onlineWeight) {
                return 1
            }
            // The last tie-break puts the larger uid first, and no branch of this comparator
            // returns 0.
            if (o1.uid > o2.uid) {
                return -1
            } else {
                return 1
            }
        }
    }

}
