/*
 * Orders SLogViewModel.BbsItem entries ascending by bbsInfo.createTime using compareValues; a
 * non-BbsItem argument fails the cast.
 */
package com.welvevia.viewmodel

import java.util.Comparator

class SLogCreateTimeComparator<T> : Comparator<Any> {
    override fun compare(obj1: Any?, obj2: Any?): Int {
        return compareValues(
            (obj1 as SLogViewModel.BbsItem).bbsInfo.createTime,
            (obj2 as SLogViewModel.BbsItem).bbsInfo.createTime
        )
    }
}
