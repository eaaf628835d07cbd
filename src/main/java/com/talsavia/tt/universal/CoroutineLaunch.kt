package com.talsavia.tt.universal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Runs block on the shared background pool. Tied to no lifecycle: the Deferred is the only handle
 * to await or cancel it.
 */
fun <T> asyncCommonPool(block: suspend CoroutineScope.() -> T): Deferred<T> {
    return GlobalScope.async(Dispatchers.Default, block = block)
}

/**
 * Runs block on the main thread, like asyncCommonPool tied to no lifecycle.
 */
fun <T> asyncUI(block: suspend CoroutineScope.() -> T): Deferred<T> {
    return GlobalScope.async(Dispatchers.Main, block = block)
}
