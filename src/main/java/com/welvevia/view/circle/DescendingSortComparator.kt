/*
 * Orders BbsItem values by cardIndex from highest to lowest, by passing the two arguments to
 * compareValues in swapped order.
 */
package com.welvevia.view.circle

import com.welvevia.viewmodel.SLogViewModel.BbsItem
import java.util.Comparator
import kotlin.comparisons.compareValues
import com.welvevia.viewmodel.SLogViewModel

class DescendingSortComparator : Comparator<BbsItem> {
    override fun compare(o: BbsItem, o1: BbsItem): Int {
        return compareValues(o1.cardIndex, o.cardIndex)
    }

}
