package com.welvevia.room

import com.welvevia.lottie.LottieEffectParams

class ZIndexComparator : Comparator<LottieEffectParams>{
    override fun compare(o1: LottieEffectParams, o2: LottieEffectParams): Int {
        // compareValues orders null as lowest, so effects without a zIndex sort first.
        return compareValues(o1.effectItem?.zIndex,o2.effectItem?.zIndex)
    }
}
