/*
 * Orders group items by rank, highest first, nulls last, exactly as GroupItemRankComparator does.
 */
package com.welvevia.im.group.ui

import com.welvevia.im.group.adapter.GroupItem
import java.util.Comparator

class GroupItemRankDescComparator: Comparator<GroupItem> {
    override fun compare(p0: GroupItem?, p1: GroupItem?): Int
            = compareValues(p1?.rank, p0?.rank)
}
