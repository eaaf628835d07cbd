/*
 * Orders UU_BbsCircleTopic items by showSeq ascending; any other argument type makes the cast
 * throw.
 */
package com.welvevia.viewmodel

import com.rennonix.youyou.model.proto.nano.UuCommon

class TopicShowSeqComparator: Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        return compareValues((o as UuCommon.UU_BbsCircleTopic).showSeq,(o1 as UuCommon.UU_BbsCircleTopic).showSeq)
    }
}
