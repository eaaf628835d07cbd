@file:JvmName("CountTicksExt")

package com.welvevia.utils

import kotlinx.coroutines.delay

/**
 * Counts down once a second from [from] to [to]: [block] gets every value, [from] at once and [to]
 * after (from - to) seconds.
 */
suspend fun countTicks(from: Int, to: Int, block: suspend (Int) -> Unit) {
    for (remaining in from downTo to) {
        block(remaining)
        if (remaining > to) {
            delay(1000L)
        }
    }
}

/** Counts down from this number of seconds to 0. */
suspend fun Int.countTicks(block: suspend (Int) -> Unit) {
    countTicks(this, 0, block)
}
