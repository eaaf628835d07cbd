/*
 * Sorts OnlineUserInfo entries by score in descending order, with a Robust patch able to override
 * each comparison. Elements that are not OnlineUserInfo fail the cast with ClassCastException.
 */
package com.welvevia.view.roomPage

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.bean.OnlineUserInfo
import java.util.Comparator
import kotlin.comparisons.compareValues

class RankItemLongValueComparator<T> : Comparator<T> {
    companion object {
        // Robust hot-fix hook
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun compare(o: T, o1: T): Int {
        // A supported patch result short-circuits the comparison and is returned as an Int.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(o, o1), this, changeQuickRedirect, false, 33901, arrayOf<Class<*>>(Any::class.java, Any::class.java), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        // Reversed operands make this descending. For scores 10 and 4, compareValues(4, 10) is
        // negative, so 10 comes first, and equal scores return 0.
        return compareValues((o1 as OnlineUserInfo).score, (o as OnlineUserInfo).score)
    }

}
