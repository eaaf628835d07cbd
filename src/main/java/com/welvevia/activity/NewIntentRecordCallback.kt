/*
 * Suspending callback that ignores the scope it is given and calls the activity's
 * handleRecordResult, unless a Robust patch takes over the call first.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlinx.coroutines.CoroutineScope

internal class NewIntentRecordCallback(private val activity: SlogPublishActivity) : suspend (CoroutineScope) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (PatchProxy.proxy(arrayOf<Any?>(Unit), this, changeQuickRedirect, false, 3728, arrayOf<Class<*>>(Any::class.java), Any::class.java).isSupported) {
            return
        }
        activity.handleRecordResult()
    }
}
