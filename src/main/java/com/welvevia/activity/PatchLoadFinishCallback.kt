/*
 * Wraps a continuation as a no-argument callback that resumes it with true while it is still
 * active.
 */
package com.welvevia.activity

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PatchLoadFinishCallback(
    private val suspendCoroutine: CancellableContinuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (suspendCoroutine.isActive)
            suspendCoroutine.resume(true)
    }
}
