/*
 * Shows a fixed short toast through ToastHelper, wrapped in a singleton so it can be passed
 * anywhere a () -> Unit is expected, with invoke simply forwarding to showHurryToast.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

object JoinMicCheckInMicAction : Function0<Unit> {
    override fun invoke() {
        showHurryToast()
    }

    fun showHurryToast() {
        // Returns without showing the toast when PatchProxy.proxy reports isSupported.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9440,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        ToastHelper.showToast("别按那么快辣")
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
