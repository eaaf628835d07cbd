/*
 * Resumes a suspended coroutine with the user's answer to the second agreement prompt. Only the
 * exact string OPTION_YES counts as accept. Every other string, including an empty one, resumes
 * with false, and each answer is logged as its own click event first.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.AnalyticsReporter
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SecondaryDialogResultAction(private val suspendCoroutine: CancellableContinuation<Boolean>) : (String) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(result: String) {
        // A patch that supports this method takes over the call, and the continuation is not
        // resumed here.
        if (PatchProxy.proxy(arrayOf<Any>(result), this, changeQuickRedirect, false, 1186, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (result == "OPTION_YES") {
            AnalyticsReporter.trackClickWithProperties("login_again_agreement_ok")
            suspendCoroutine.resume(true)
        } else {
            AnalyticsReporter.trackClickWithProperties("login_again_agreement_no")
            suspendCoroutine.resume(false)
        }
    }
}
