/*
 * Sorts bbs items by card index, largest first.
 */
package com.welvevia.viewmodel

class BbsSortComparator : Comparator<SLogViewModel.BbsItem> {
    override fun compare(o1: SLogViewModel.BbsItem, o2: SLogViewModel.BbsItem): Int {
        return o2.cardIndex.compareTo(o1.cardIndex)
    }
}
