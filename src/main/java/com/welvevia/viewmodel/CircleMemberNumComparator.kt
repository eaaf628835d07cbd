/*
 * Sorts circles by member count, largest first; equal counts compare as equal.
 */
package com.welvevia.viewmodel

import com.rennonix.youyou.model.proto.nano.UuCommon

class CircleMemberNumComparator : Comparator<UuCommon.UU_CircleInfo> {
    override fun compare(o1: UuCommon.UU_CircleInfo, o2: UuCommon.UU_CircleInfo): Int {
        return o2.memberNum.compareTo(o1.memberNum)
    }
}
