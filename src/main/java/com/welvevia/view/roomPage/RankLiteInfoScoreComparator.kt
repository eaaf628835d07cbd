/*
 * Compares UU_RankLiteInfo entries so higher scores come first, unless a Robust patch supplies the
 * result. Any other element type throws ClassCastException at the cast.
 */
package com.welvevia.view.roomPage

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.rennonix.UU.model.proto.nano.UuRank
import java.util.Comparator
import kotlin.comparisons.compareValues

class RankLiteInfoScoreComparator<T> : Comparator<T> {
    companion object {
        // Robust hot-fix hook
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun compare(o: T, o1: T): Int {
        // When the patch proxy reports support, its result is cast to Int and returned directly.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(o, o1), this, changeQuickRedirect, false, 33895, arrayOf<Class<*>>(Any::class.java, Any::class.java), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        // Comparing o1's score to o's reverses the natural order. For scores 7 and 1,
        // compareValues(1, 7) is negative, putting 7 ahead.
        return compareValues((o1 as UuRank.UU_RankLiteInfo).score, (o as UuRank.UU_RankLiteInfo).score)
    }

}
