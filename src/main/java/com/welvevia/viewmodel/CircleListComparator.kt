package com.welvevia.viewmodel

import com.rennonix.youyou.model.proto.nano.UuCommon

import java.util.Comparator

class CircleListComparator : Comparator<Any> {
    // Circles with the latest bbs id come first
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o2 as UuCommon.UU_CircleInfo).lastestBbsId, (o1 as UuCommon.UU_CircleInfo).lastestBbsId)
    }
}
