/*
 * Orders Lottie effect params by ascending effect-item zIndex; a missing item or zIndex sorts
 * first.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import com.welvevia.lottie.LottieEffectParams
import java.util.Comparator

class EffectZIndexComparator<T> : Comparator<LottieEffectParams> {
    override fun compare(p0: LottieEffectParams, p1: LottieEffectParams): Int {
        return compareValues(p0.effectItem?.zIndex, p1.effectItem?.zIndex)
    }
}
