package com.dorratro.tt.core.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts [block] on this dispatcher in a scope of its own; failures go to [EmptyCoroutineAlert].
 */
fun CoroutineDispatcher.launch(block: suspend CoroutineScope.() -> Unit): Job {
    return CoroutineScope(this + EmptyCoroutineAlert()).launch(block = block)
}
