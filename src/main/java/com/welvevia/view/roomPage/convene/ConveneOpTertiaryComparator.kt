package com.welvevia.view.roomPage.convene

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import kotlin.comparisons.compareValues

class ConveneOpTertiaryComparator<T> : Comparator<T?> {
    /**
     * Sorts users outside the room before those in it unless a Robust patch supplies the result. Both
     * arguments must be ConveneUserInfo; null or any other type throws at the cast.
     */
    override fun compare(a: T?, b: T?): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(a, b), this, changeQuickRedirect, false, 33984, arrayOf(Any::class.java, Any::class.java), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return compareValues((a as ConveneOpView.ConveneUserInfo).isInRoom, (b as ConveneOpView.ConveneUserInfo).isInRoom)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
