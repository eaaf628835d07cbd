/*
 * Sorts BbsItem entries by the create time of their bbs info; a non-BbsItem element fails the cast
 * with ClassCastException.
 */
package com.welvevia.viewmodel

import java.util.Comparator

class CircleTopicNewListComparator : Comparator<Any> {
    // Oldest create time first
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as SLogViewModel.BbsItem).getBbsInfo().createTime, (o2 as SLogViewModel.BbsItem).getBbsInfo().createTime)
    }
}
