package com.welvevia.lottie

import java.util.Comparator

class ZIndexComparator<T : Any?> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Throws ClassCastException for items that are not LottieImageInfo. A null effectItem or
        // zIndex sorts first.
        return compareValues(
            (o1 as LottieImageInfo).effectItem?.zIndex,
            (o2 as LottieImageInfo).effectItem?.zIndex
        )
    }
}
