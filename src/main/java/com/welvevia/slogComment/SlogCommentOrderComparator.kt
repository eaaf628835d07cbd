/*
 * Sorts mentioned users by ascending fromIndex, so index 3 precedes 10.
 */
package com.welvevia.slogComment

class SlogCommentOrderComparator : Comparator<SlogCommentView.AtUser> {
    override fun compare(o1: SlogCommentView.AtUser, o2: SlogCommentView.AtUser): Int {
        return o1.fromIndex.compareTo(o2.fromIndex)
    }
}
