/*
 * Turns a finished Lottie composition into the value a suspended coroutine is waiting for. A
 * shared BooleanRef makes only the first callback resume it, and the result is built through
 * LottieManager.LottieResultBuilder with the referenced file, which may be null.
 */
package com.welvevia.lottie

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class CompositionSuccessListener<T>(
    private val done: Ref.BooleanRef,
    private val continuation: CancellableContinuation<Any?>,
    private val file: Ref.ObjectRef<File?>,
    private val cacheUrl: String,
    private val context: Context
) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        handleComposition(result)
    }
    
    fun handleComposition(composition: LottieComposition) {
        if (done.element) return
        
        SDLog.d("LottieManager", "addListener resume url:" + cacheUrl)
        // Setting the flag before resuming makes any later callback that holds the same BooleanRef
        // return at the first check.
        done.element = true
        
        if (continuation.isActive) {
            // file.element is read at callback time, not at construction, so it reflects whatever
            // the ref holds when the composition arrives.
            continuation.resume(
                LottieManager.LottieResultBuilder.build(composition, file.element, context, "", cacheUrl)
            )
        }
    }
}
