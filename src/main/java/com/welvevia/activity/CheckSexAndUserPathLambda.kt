/*
 * Callback that resumes a suspended coroutine with true on the main thread, whatever flag value it
 * is handed.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CheckSexAndUserPathLambda(private val coroutine: CancellableContinuation<Boolean>, private val mainActivity: MainActivity): (Boolean) -> Unit{
    override fun invoke(isNeedDialog: Boolean) {
        mainActivity.onMainThread {
            // A continuation can be resumed only once, so this callback must not fire twice for
            // the same continuation.
            coroutine.resume(true)
        }
    }
}
