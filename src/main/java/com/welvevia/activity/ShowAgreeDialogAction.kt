/*
 * Shows the agreement dialog and resumes the suspended caller with true from the dialog's
 * callback. No path here resumes with false.
 */
package com.welvevia.activity

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ShowAgreeDialogAction(
    private val suspendCoroutine: CancellableContinuation<Boolean>,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.showAgreementDialog {
            suspendCoroutine.resume(true)
        }
    }
}
