/*
 * Orders effect params by their effect item's zIndex. A null item or zIndex sorts first.
 */
package com.welvevia.room

import com.welvevia.lottie.LottieEffectParams

/**
 * ZIndex层级控制
 */
class ZIndexComparator : Comparator<LottieEffectParams> {
    override fun compare(o1: LottieEffectParams, o2: LottieEffectParams): Int {
        return compareValues(o1.effectItem?.zIndex, o2.effectItem?.zIndex)
    }
}
