/*
 * Orders Lottie effects by their effect item's zIndex, ascending.
 */
package com.welvevia.room

import com.welvevia.lottie.LottieEffectParams

class GiftZIndexComparator : Comparator<LottieEffectParams> {


    override fun compare(o1: LottieEffectParams, o2: LottieEffectParams): Int {
        // compareValues puts a null effectItem or zIndex before any non-null value.
        return compareValues(o1.effectItem?.zIndex, o2.effectItem?.zIndex)
    }
}
