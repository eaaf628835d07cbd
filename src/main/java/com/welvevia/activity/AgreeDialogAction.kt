/*
 * Links the login agreement dialog to a suspended coroutine. Invoking it shows the dialog on the
 * activity and logs the user's choice as a click event. It then resumes the waiting continuation
 * with true on accept and false on decline.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.AnalyticsReporter
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AgreeDialogAction(private val suspendCoroutine: CancellableContinuation<Boolean>, private val activity: LoginActivity) : () -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        // If an installed Robust patch supports this method, PatchProxy runs the patch and the
        // original body is skipped.
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 1184, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        activity.showAgreementDialog { result ->
            if (result) {
                AnalyticsReporter.trackClickWithProperties("login_agreement_ok")
                suspendCoroutine.resume(true)
            } else {
                AnalyticsReporter.trackClickWithProperties("login_agreement_no")
                suspendCoroutine.resume(false)
            }
        }
    }
}
