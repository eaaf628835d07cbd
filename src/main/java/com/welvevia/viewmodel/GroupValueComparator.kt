/*
 * Sorts UU_GroupInfo items by the groupValues entry for their groupId string, largest first; an
 * absent id counts as 0.
 */
package com.welvevia.viewmodel

import com.rennonix.UU.model.proto.nano.UuGroup

class GroupValueComparator(private val groupValues: Map<String, Long>): Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        return compareValues(
            groupValues[(o1 as UuGroup.UU_GroupInfo).groupId.toString()] ?: 0L,
            groupValues[(o as UuGroup.UU_GroupInfo).groupId.toString()] ?: 0L
        )
    }
}
