/*
 * Used as a (String?) -> Unit callback, it resumes the held continuation with the result, once
 * only.
 */
package com.welvevia.log

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UploadFileVCReportShareCallback(private val continuation: CancellableContinuation<String?>) : Function1<String?, Unit> {

    override fun invoke(result: String?) {
        continuation.resume(result)
    }
}
