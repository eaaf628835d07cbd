/*
 * Click handler that launches a block on the activity through doLaunch and calls
 * handleRecordResult inside it, so the work runs in the launched block instead of in the listener
 * itself. Both the click and the launched block check the Robust patch proxy first.
 */
package com.welvevia.activity

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch

internal class OnCreateClickCallback(private val activity: SlogPublishActivity) : Function1<View, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(it: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 3716, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        doLaunch(activity) {
            if (PatchProxy.proxy(arrayOf<Any?>(Unit), this, changeQuickRedirect, false, 3717, arrayOf<Class<*>>(Any::class.java), Any::class.java).isSupported) {
                return@doLaunch
            }
            activity.handleRecordResult()
        }
    }
}
