/*
 * Orders items by ascending fromIndex of SlogCommentView.AtUser; any element that is not an AtUser
 * makes the cast throw.
 */
package com.welvevia.slogComment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class PositionComparator<T> : Comparator<T> {

    override fun compare(left: T, right: T): Int {

        // Robust hot-patch hook
        val result = PatchProxy.proxy(arrayOf<Any?>(left, right), this, changeQuickRedirect, false, 20857,
                arrayOf(Any::class.java, Any::class.java), Int::class.java)
        if (result.isSupported) {
            // When patched, the proxy's result replaces the comparison.
            return result.result as Int
        }

        val int1 = (left as SlogCommentView.AtUser).fromIndex
        val int2 = (right as SlogCommentView.AtUser).fromIndex
        // For example, fromIndex 3 against 7 gives a negative value, so 3 sorts first; equal
        // indexes give 0.
        return compareValues(int1, int2)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
