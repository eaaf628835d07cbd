/*
 * Sorts BbsItem entries by card index by swapping the arguments; a non-BbsItem element fails the
 * cast with ClassCastException.
 */
package com.welvevia.viewmodel

import java.util.Comparator

class NewestBbsByCircleIdComparator : Comparator<Any> {

    // Highest card index first
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o2 as SLogViewModel.BbsItem).getCardIndex(), (o1 as SLogViewModel.BbsItem).getCardIndex())
    }
}
