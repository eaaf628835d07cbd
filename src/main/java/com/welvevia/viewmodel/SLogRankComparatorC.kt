/*
 * Orders SLogViewModel.BbsItem entries ascending by cardIndex using compareValues; a non-BbsItem
 * argument fails the cast.
 */
package com.welvevia.viewmodel

import java.util.Comparator

class SLogRankComparatorC<T> : Comparator<Any> {
    override fun compare(obj1: Any?, obj2: Any?): Int {
        return compareValues(
            (obj1 as SLogViewModel.BbsItem).cardIndex,
            (obj2 as SLogViewModel.BbsItem).cardIndex
        )
    }
}
