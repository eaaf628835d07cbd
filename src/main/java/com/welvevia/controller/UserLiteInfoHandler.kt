/*
 * Resumes a suspended coroutine with a user lite info value, which may be null; the isActive check
 * skips continuations that are already cancelled or resumed.
 */
package com.welvevia.controller

import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function1

class UserLiteInfoHandler(
    private val continuation: CancellableContinuation<Any?>
) : Function1<UuCommon.UU_UserLiteInfo?, Unit> {
    override fun invoke(info: UuCommon.UU_UserLiteInfo?) {
        if (continuation.isActive) {
            continuation.resume(info)
        }
    }
}
