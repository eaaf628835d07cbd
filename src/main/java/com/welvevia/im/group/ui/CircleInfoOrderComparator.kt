/*
 * Orders circle entries by room online count, highest first, with entries lacking a room or count
 * sorted last.
 */
package com.welvevia.im.group.ui

import com.welvevia.im.group.adapter.CircleRelatedInfoEx
import java.util.Comparator

class CircleInfoOrderComparator: Comparator<CircleRelatedInfoEx> {
    override fun compare(p0: CircleRelatedInfoEx?, p1: CircleRelatedInfoEx?): Int
        = compareValues(p1?.roomInfoEx?.roomOnlineCount, p0?.roomInfoEx?.roomOnlineCount)
}
