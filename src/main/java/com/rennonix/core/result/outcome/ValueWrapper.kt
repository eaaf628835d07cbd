package com.rennonix.core.result.outcome

/**
 * The branch ran; [value] is what it gave.
 */
class ValueWrapper<out T>(val value: T) : ResultHolder<T>()
