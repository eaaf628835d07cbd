package com.rennonix.core.result.outcome

/**
 * Runs [block] only when this is true; the result goes on to [else].
 */
inline fun <T> Boolean.yes(block: () -> T): ResultHolder<T> = if (this) {
    ValueWrapper(block())
} else {
    CallbackDefaults
}
