/*
 * Coroutine exception handler installed as a context element: it reports each uncaught coroutine
 * exception to Bugly, logs its message and stack frames through SDLog, then rethrows it unless
 * HcConstants.envType is 2.
 */
package com.rennonix.happy.hclibrary.base.view

import com.tencent.bugly.crashreport.CrashReport
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) ,CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The reported Throwable is newly created here, so Bugly gets the original text but this
        // handler's own stack, not the failing frames.
        CrashReport.postCatchedException(Throwable("SDCoroutineExceptionHandler ${exception}"))
        SDLog.e("SDCoroutineExceptionHandler", "${exception}")

        try {
            // Frames are joined one per line; an exception with no frames leaves the builder empty
            // and the second log is skipped.
            val sb = StringBuilder()
            exception.stackTrace.forEach {
                sb.append(it)
                sb.append("\n")
            }
            if (!sb.isNullOrBlank()) {
                SDLog.e("SDCoroutineExceptionHandler", sb.toString())
            }
        } catch (e: Throwable) {
            // 打印堆栈失败时忽略
        }

        // With envType 2 the exception is only reported and logged; any other value rethrows it
        // from the handler.
        if (2 != HcConstants.envType) {
            throw exception
        }
    }
}
