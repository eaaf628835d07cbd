package com.welvevia.slogv2

import com.rennonix.UU.model.proto.nano.UuBbs

/**
 * The review status of each asked post: [UuBbs.UU_BatchGetBbsStatusRsp.bbsIdStatus] holds the
 * statuses in the order of the asked ids [bbsIds] (90 approved, 20 rejected).
 */
fun UuBbs.UU_BatchGetBbsStatusRsp.statusByBbsId(bbsIds: LongArray): Map<Long, Int> {
    val statuses = bbsIdStatus ?: return emptyMap()
    val result = LinkedHashMap<Long, Int>()
    for (i in 0 until minOf(statuses.size, bbsIds.size)) {
        result[bbsIds[i]] = statuses[i]
    }
    return result
}
