/*
 * Sorts relation entries by intimacyValueSum, highest first, because the arguments are swapped.
 * Equal sums compare as zero.
 */
package com.welvevia.view

import com.rennonix.UU.model.proto.nano.UuRelationStar

class IntimacyComparator: Comparator<UuRelationStar.UU_RelationTypeInfo> {
    override fun compare(o1: UuRelationStar.UU_RelationTypeInfo, o2: UuRelationStar.UU_RelationTypeInfo): Int {
        return compareValues(o2.intimacyValueSum, o1.intimacyValueSum)
    }

}
