/*
 * Wraps a no-argument callback so it runs only while the recording activity is not counting down;
 * during a countdown a recording-limit toast is shown instead and the callback is skipped.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class RecordLimitGuard(
    private val activity: VoiceIdentifyRecordActivity,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val dispatcherPatch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4507, arrayOf<Class<*>>(), Void.TYPE);
        if (dispatcherPatch.isSupported) {
            return
        }
        if (activity.isCountingDown()) {
            com.rennonix.happy.hcservice.entrance.common.ToastHelper.showResToast(com.welvevia.R.string.tips_recording_limit_mood)
        } else {
            callback()
        }
    }

    companion object {
        /**
         * Shared by all instances because it sits in the companion.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
