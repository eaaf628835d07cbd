/*
 * Reports analytics for a dialog's visible lifetime. onStart logs a page view with pageName and
 * the extras map, then starts a timer under the same name, and onStop ends that timer with the
 * same extras. show and dismiss are skipped, with a log line, while the context's activity is
 * finishing.
 */
package com.welvevia.view

import android.app.Dialog
import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.AnalyticsReporter
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing

open class BaseAnalysisDialog(ctx: Context?, themeResId: Int) : Dialog(ctx, themeResId) {
    /**
     * Public and mutable so callers can add properties before the dialog starts; the same map goes
     * out on start and on stop, so entries added in between appear only in the stop event.
     */
    val extras = mutableMapOf<String, Any>()
    /**
     * Key for both the page view and the timer; it defaults to the runtime subclass's simple name.
     */
    private var pageName = javaClass.simpleName

    /**
     * 重写pageName
     */
    fun setPageName(name: String?) {
        pageName = name
    }

    override fun onStart() {
        if (!PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 23421, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            super.onStart()
            AnalyticsReporter.trackPageView(pageName, extras)
            AnalyticsReporter.startTimer(pageName)
        }
    }

    override fun onStop() {
        if (!PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 23422, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            super.onStop()
            AnalyticsReporter.endTimerWithProperties(pageName, extras)
        }
    }

    override fun show() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 23423, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        if (this.context.isActivityFinishing()) {
            LogUtil2.logInfo("BaseAnalysisDialog context.isFinishing()")
            return
        }
        super.show()
    }

    override fun dismiss() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 23424, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        if (this.context.isActivityFinishing()) {
            LogUtil2.logInfo("BaseAnalysisDialog dismiss context.isFinishing()")
            return
        }
        super.dismiss()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
