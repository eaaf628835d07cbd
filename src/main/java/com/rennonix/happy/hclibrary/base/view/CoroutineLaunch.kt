/*
 * Top-level helpers that start coroutines in GlobalScope, so the work is bound to no lifecycle and
 * lasts until it finishes or is cancelled through the returned Job or Deferred. The async helpers
 * hand back a Deferred whose await yields the block's result; the launch helpers hand back a Job.
 * The with helpers switch dispatcher inside an existing coroutine and return the block's value.
 */
package com.rennonix.happy.hclibrary.base.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Deprecated(message = "please use doLaunch")
fun <T> asyncMain(block: suspend CoroutineScope.() -> T): Deferred<T> {
    // CoroutineStart.DEFAULT schedules the block at once; an exception thrown inside surfaces when
    // the Deferred is awaited.
    return GlobalScope.async(mainContext, CoroutineStart.DEFAULT, block = block)
}

@Deprecated(message = "please use doIOLaunch")
fun <T> asyncIO(block: suspend CoroutineScope.() -> T): Deferred<T> {
    return GlobalScope.async(ioContext, CoroutineStart.DEFAULT, block = block)
}

fun launchMain(block: suspend CoroutineScope.() -> Unit): Job {
    return GlobalScope.launch(ioContext, CoroutineStart.DEFAULT, block = block)
}

/**
 * On the shared Default pool, for CPU work.
 */
fun asyncCommonPool(block: suspend CoroutineScope.() -> Unit): Job {
    // The Default pool is sized to the CPU core count, so blocking I/O inside this block can hold
    // up other CPU work.
    return GlobalScope.launch(Dispatchers.Default + CoroutineErrorHandler(), CoroutineStart.DEFAULT, block = block)
}

fun launchIO(block: suspend CoroutineScope.() -> Unit): Job {
    return GlobalScope.launch(mainContext, CoroutineStart.DEFAULT, block = block)
}

/**
 * withContext suspends the caller until the block completes, returns its value, and is cancelled
 * along with the caller.
 */
suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.IO, block)
}

suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.Main, block)
}
