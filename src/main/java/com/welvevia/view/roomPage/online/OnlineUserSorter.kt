/*
 * Sorts a mutable list of OnlineUserInfo in place, in descending order, by passing one of two
 * comparators to Collections.sort. The weight comparator checks onlineWeight and then uid. The
 * donation comparator checks dailyDonation, totalDonation, donationPrestigeExp, onlineWeight and
 * uid in turn and uses the first field that differs. sort delegates to sortByDonation.
 */
package com.welvevia.view.roomPage.online

import java.util.Collections
import java.util.Comparator

object OnlineUserSorter {
    fun sortByWeight(list: MutableList<OnlineUserInfo>) {
        Collections.sort(list, ByWeightComparator())
    }

    fun sortByDonation(list: MutableList<OnlineUserInfo>) {
        Collections.sort(list, ByDonationComparator())
    }

    /** The room's online order: contribution first (see [ByDonationComparator]), then weight. */
    fun sort(list: MutableList<OnlineUserInfo>) {
        sortByDonation(list)
    }

    /**
     * 排序规则：onlineWeight > uid
     */
    class ByWeightComparator : Comparator<OnlineUserInfo> {
        override fun compare(o1: OnlineUserInfo, o2: OnlineUserInfo): Int {
            // Returning -1 when o1 is larger puts o1 first; for example, weights 5 and 3 give -1,
            // so the weight-5 user leads.
            return if (o1.onlineWeight > o2.onlineWeight) {
                -1
            } else if (o1.onlineWeight < o2.onlineWeight) {
                1
            } else if (o1.uid > o2.uid) {
                -1
            } else {
                1
            }
        }
    }

    /**
     * 排序规则：dailyDonation > totalDonation > donationPrestigeExp > onlineWeight > uid
     */
    class ByDonationComparator : Comparator<OnlineUserInfo> {
        override fun compare(
            o1: OnlineUserInfo,
            o2: OnlineUserInfo
        ): Int {
            // For example, with dailyDonation 100 for both and totalDonation 900 against 400, the
            // result is -1, and the 900 user leads before any later field is read.
            return if (o1.dailyDonation > o2.dailyDonation) {
                -1
            } else if (o1.dailyDonation < o2.dailyDonation) {
                1
            } else if (o1.totalDonation > o2.totalDonation) {
                -1
            } else if (o1.totalDonation < o2.totalDonation) {
                1
            } else if (o1.donationPrestigeExp > o2.donationPrestigeExp) {
                -1
            } else if (o1.donationPrestigeExp < o2.donationPrestigeExp) {
                1
            } else if (o1.onlineWeight > o2.onlineWeight) {
                -1
            } else if (o1.onlineWeight < o2.onlineWeight) {
                1
            } else if (o1.uid > o2.uid) {
                -1
            } else {
                // This branch is reached only after all four donation and weight fields tie, so
                // uid decides, with the larger uid first.
                1
            }
        }
    }
}
