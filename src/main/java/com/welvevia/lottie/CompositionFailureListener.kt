/*
 * Turns a Lottie parse failure into a null result for a suspended coroutine, unless the shared
 * flag shows that some listener holding the same flag already handled it. The throwable itself is
 * not passed on; only the cache URL is logged.
 */
package com.welvevia.lottie

import android.content.Context
import com.airbnb.lottie.LottieListener
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class CompositionFailureListener<T> (
    private val done: Ref.BooleanRef,
    private val continuation: CancellableContinuation<Any?>,
    private val cacheUrl: String,
    private val context: Context
) : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        handleFailure(result)
    }
    
    fun handleFailure(throwable: Throwable?) {
        if (done.element) return
        
        SDLog.d("LottieManager", "addFailureListener resume url:" + cacheUrl)
        done.element = false
        
        // The isActive check skips resuming a continuation that has already completed or been
        // cancelled, since a second resume would throw.
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}
