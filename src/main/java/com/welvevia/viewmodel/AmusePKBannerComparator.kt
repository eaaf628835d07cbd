/*
 * Orders battle banner models so the pair with the larger combined battle value of its two
 * channels comes first, unless a Robust patch supplies the result.
 */
package com.welvevia.viewmodel

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.data.AmusePKBannerModel

class AmusePKBannerComparator : java.util.Comparator<AmusePKBannerModel> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun compare(o1: AmusePKBannerModel, o2: AmusePKBannerModel): Int {
        val result = PatchProxy.proxy(
            arrayOf(o1, o2),
            this,
            changeQuickRedirect,
            false,
            37757,
            arrayOf(Any::class.java, Any::class.java),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }

        // The arguments are swapped to give descending order: totals 30 for o1 and 50 for o2 make
        // compareValues(50, 30) positive, so o2 sorts first.
        return compareValues(
            o2.firstChannelBattleValue + o2.secondChannelBattleValue,
            o1.firstChannelBattleValue + o1.secondChannelBattleValue
        )
    }

}
