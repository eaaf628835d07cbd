/*
 * Orders group infos by creation time, newest first, with missing infos or times placed last.
 */
package com.welvevia.im.group.ui

import com.rennonix.UU.model.proto.nano.UuGroup
import java.util.Comparator

class GroupCreateTimeComparator: Comparator<UuGroup.UU_GroupInfo> {
    override fun compare(p0: UuGroup.UU_GroupInfo?, p1: UuGroup.UU_GroupInfo?): Int
        = compareValues(p1?.createTime, p0?.createTime)
}
