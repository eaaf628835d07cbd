package com.dorratro.tt.core.coroutine

import com.dorratro.tt.core.log.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Exception handler that only logs an uncaught coroutine failure, so it does not crash the app.
 */
class EmptyCoroutineAlert : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("EmptyCoroutineAlert", exception)
    }
}
