/*
 * Adapts a Boolean callback so the result resumes a suspended coroutine.
 */
package com.gardarel

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeOnResult(private val continuation: Continuation<Boolean>) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        continuation.resume(result)
    }
}
