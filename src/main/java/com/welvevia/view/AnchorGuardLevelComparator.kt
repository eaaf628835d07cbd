/*
 * Sorts anchor guard entries from highest to lowest level; any T that is not UU_AnchorGuardInfo
 * fails the cast.
 */
package com.welvevia.view

import com.rennonix.UU.model.proto.nano.UuAnchorGuard

class AnchorGuardLevelComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        // highest guard level first
        return compareValues((o1 as UuAnchorGuard.UU_AnchorGuardInfo).anchorGuardLevel, (o as UuAnchorGuard.UU_AnchorGuardInfo).anchorGuardLevel)
    }
}
