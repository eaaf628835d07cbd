/*
 * Callback that hands the controller's voiceResHost to a suspended coroutine when invoked.
 */
package com.welvevia.controller

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class CdnHostCallback(
    val suspendCoroutine: CancellableContinuation<String?>,
    val controller: MetaDataController
) : () -> Unit {
    override fun invoke() {
        // Resumes only an active continuation, never a cancelled or completed one.
        if (suspendCoroutine.isActive) {
            suspendCoroutine.resume(controller.voiceResHost)
        }
    }
}
