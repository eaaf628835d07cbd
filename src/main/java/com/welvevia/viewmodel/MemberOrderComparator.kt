/*
 * Orders MemberItem entries by joinTime descending, newest first, because o1 is compared before o.
 */
package com.welvevia.viewmodel

import com.welvevia.adapter.CircleMemberAdapter

class MemberOrderComparator: Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        return compareValues((o1 as CircleMemberAdapter.MemberItem).joinTime,(o as CircleMemberAdapter.MemberItem).joinTime)
    }
}
