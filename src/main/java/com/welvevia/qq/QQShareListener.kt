/*
 * Forwards a QQ SDK IUiListener result to the single ShareCallback held by QQShareManager, then
 * finishes the Activity it was given. Completion passes the response through, and errors and
 * cancellation both reach onCancel. After the first event, the shared callback slot and the
 * activity reference are cleared, so any later event calls nothing.
 */
package com.welvevia.qq

import android.app.Activity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/**
 * 把 QQ 分享结果转给 QQShareManager 中的回调，并结束传入的 Activity
 */
class QQShareListener(private var activity: Activity?) : IUiListener {

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

    }

    override fun onComplete(response: Any?) {
        if (com.meituan.robust.PatchProxy.proxy(arrayOf(response),
                        this,
                        changeQuickRedirect,
                        false,
                        19449,
                        arrayOf(Any::class.java),
                        Void.TYPE).isSupported) {
            return
        }

        // The callback is read when the event fires, not when the listener is built, so it is
        // whichever callback the most recent share call stored.
        val shareCallback = QQShareManager.getCallback()
        shareCallback?.onComplete(response)
        finishActivity()
    }

    override fun onError(e: UiError) {
        if (com.meituan.robust.PatchProxy.proxy(arrayOf(e),
                        this,
                        changeQuickRedirect,
                        false,
                        19450,
                        arrayOf(UiError::class.java),
                        Void.TYPE).isSupported) {
            return
        }

        // ShareCallback has no error path, so a failed share is reported like a cancelled one.
        val shareCallback = QQShareManager.getCallback()
        shareCallback?.onCancel()
        finishActivity()
    }

    override fun onCancel() {
        if (com.meituan.robust.PatchProxy.proxy(arrayOf<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        19451,
                        arrayOf<Class<*>>(),
                        Void.TYPE).isSupported) {
            return
        }

        val shareCallback = QQShareManager.getCallback()
        shareCallback?.onCancel()
        finishActivity()
    }

    private fun finishActivity(){
        if (com.meituan.robust.PatchProxy.proxy(arrayOf<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        19452,
                        arrayOf<Class<*>>(),
                        Void.TYPE).isSupported) {
            return
        }

        // Clearing the shared slot after the first event keeps this callback from receiving a
        // later share's result; nulling activity makes a repeated call finish nothing.
        activity?.finish()
        QQShareManager.setCallback(null)
        activity = null
    }
}
