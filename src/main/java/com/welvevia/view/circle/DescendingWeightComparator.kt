/*
 * Orders BbsItem values by descending cardIndex, the same ordering DescendingSortComparator
 * applies, by swapping the arguments to compareValues.
 */
package com.welvevia.view.circle

import com.welvevia.viewmodel.SLogViewModel.BbsItem
import java.util.Comparator
import kotlin.comparisons.compareValues
import com.welvevia.viewmodel.SLogViewModel

class DescendingWeightComparator : Comparator<BbsItem> {
    override fun compare(o: BbsItem, o1: BbsItem): Int {
        return compareValues(o1.cardIndex, o.cardIndex)
    }

}
