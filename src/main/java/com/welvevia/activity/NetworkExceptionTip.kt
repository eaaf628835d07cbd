/*
 * Shows the network-exception string resource as a toast when run, unless a hot patch registered
 * through changeQuickRedirect takes over the call first.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.utils.ToastUtils

object NetworkExceptionTip : Runnable {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun run() {
        val dispatcherPatch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4244, arrayOf<Class<*>>(), Void.TYPE);
        if (dispatcherPatch.isSupported) {
            return
        }
        ToastUtils.Instance.showResToast(com.welvevia.R.string.network_exception)
    }
}
