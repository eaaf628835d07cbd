/*
 * Orders LottieEffectParams ascending by their effectItem's zIndex, so a lower zIndex sorts first.
 */
package com.welvevia.lottie

import java.util.Comparator

/**
 * 按 zIndex 比较，参数或其 effectItem 为空时按 0 处理
 */
class ZIndexComparator : Comparator<LottieEffectParams> {
    override fun compare(o1: LottieEffectParams?, o2: LottieEffectParams?): Int {
        // A null param or effectItem counts as zIndex 0; for example, null against zIndex -1
        // returns 1.
        val zIndex1 = if (o1 == null || o1.effectItem == null) {
            0
        } else {
            o1.effectItem.zIndex

        }
        val zIndex2 = if (o2 == null || o2.effectItem == null) {
            0
        } else {
            o2.effectItem.zIndex
        }
        return zIndex1.compareTo(zIndex2)
    }
}
