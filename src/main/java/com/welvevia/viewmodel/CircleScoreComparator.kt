/*
 * Sorts circles by score, highest first. When scores tie, the circle with the larger ctime comes
 * first.
 */
package com.welvevia.viewmodel

import com.rennonix.youyou.model.proto.nano.UuCommon

object CircleScoreComparator : Comparator<UuCommon.UU_CircleInfo> {
    override fun compare(o1: UuCommon.UU_CircleInfo, o2: UuCommon.UU_CircleInfo): Int {
        if (o1.score != o2.score) {
            return o2.score - o1.score
        } else {
            // The ctime difference is narrowed to Int to give the comparison result.
            return (o2.ctime - o1.ctime).toInt()
        }
    }
}
