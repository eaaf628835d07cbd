package com.rennonix.core.result.outcome

/**
 * Runs [block] when the [yes] before it did not run; otherwise gives the value that [yes] gave.
 */
inline infix fun <T> ResultHolder<T>.`else`(block: () -> T): T = when (this) {
    is ValueWrapper -> value
    else -> block()
}
