/*
 * Bridges a callback that yields a nullable list of voice infos to a suspended coroutine, resuming
 * it with that list (null included) so callback-style requests can be awaited.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class BatchVoiceInfoResumer(private val suspendCoroutine: CancellableContinuation<List<UuCommon.UU_VoiceInfo>?>) : Function1<List<UuCommon.UU_VoiceInfo>?, Unit> {
    override fun invoke(p1: List<UuCommon.UU_VoiceInfo>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(p1), this, changeQuickRedirect, false, 10525, arrayOf(List::class.java), Void.TYPE).isSupported) return
        // Skips resuming once the continuation has been cancelled or already completed, so a late
        // or repeated callback does nothing.
        if (suspendCoroutine.isActive) {
            suspendCoroutine.resume(p1)
        }
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
