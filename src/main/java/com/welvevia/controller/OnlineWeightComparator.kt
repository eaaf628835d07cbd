/*
 * Orders online-user weight entries by onlineWeight, highest first, by comparing second against
 * first; for example, weights 5 and 9 sort as 9, 5.
 */
package com.welvevia.controller

import com.rennonix.team.model.proto.nano.UuChannel

class OnlineWeightComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((second as UuChannel.UU_OnlineUserWeight).onlineWeight, (first as UuChannel.UU_OnlineUserWeight).onlineWeight)
    }

}
