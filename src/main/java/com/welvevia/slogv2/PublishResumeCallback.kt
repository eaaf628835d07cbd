/*
 * Adapts a coroutine continuation to a one-argument callback that resumes it with the URL it is
 * given.
 */
package com.welvevia.slogv2

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PublishResumeCallback(private val cont: Continuation<String?>) : (String?) -> Unit {
    override fun invoke(resResultUrl: String?) {
        cont.resume(resResultUrl)
    }
}
