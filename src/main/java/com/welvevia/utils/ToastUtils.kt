/*
 * Every entry point ends in one of two paths: text and resource-id calls reach showToast(String),
 * and show(text, yOffset) builds its own call. Each path checks the calling thread, then either
 * calls ToastUtil at once or posts the call to a Handler on the main looper.
 */
package com.welvevia.utils

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import androidx.annotation.StringRes
import com.rennonix.happy.hclibrary.base.util.ToastUtil
import com.rennonix.happy.hclibrary.common.AppHelper

/**
 * App-wide toasts, shown through the base library's ToastUtil in the middle of the screen. May be
 * called from any thread; empty texts are not shown.
 */
object ToastUtils {

    /**
     * Bound to the main looper explicitly, so posts from worker threads run on the UI thread
     * whichever thread first touches the object.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Callers reach the object as ToastUtils.Instance / ToastUtils.instance as well. */
    @JvmField
    val Instance: ToastUtils = this

    /**
     * Java sees this getter as instanceLower() because of the JvmName below; it returns the same
     * object as the Instance field.
     */
    val instance: ToastUtils
        @JvmName("instanceLower") get() = this

    @JvmStatic
    fun showToast(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        // Comparing loopers tells whether this is the main thread; there the toast is shown at
        // once, otherwise it is queued behind the current main-thread work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtil.show(AppHelper.getContext(), text, Gravity.CENTER, 0, 0)
        } else {
            mainHandler.post { ToastUtil.show(AppHelper.getContext(), text, Gravity.CENTER, 0, 0) }
        }
    }

    @JvmStatic
    fun showToast(@StringRes resId: Int) {
        // The string is read on the calling thread, then goes through the same empty check and
        // thread switch as direct text.
        showToast(AppHelper.getContext().getString(resId))
    }

    @JvmStatic
    fun show(text: String?) = showToast(text)

    /** [text] shown [yOffset] px above the middle of the screen. */
    @JvmStatic
    fun show(text: String?, yOffset: Int) {
        if (text.isNullOrEmpty()) {
            return
        }
        // ToastUtil gets -yOffset with x fixed at 0, so a yOffset of 100 is passed as -100.
        val action = Runnable { ToastUtil.show(AppHelper.getContext(), text, Gravity.CENTER, 0, -yOffset) }
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else mainHandler.post(action)
    }

    @JvmStatic
    fun show(@StringRes resId: Int) = showToast(resId)

    @JvmStatic
    fun showShort(text: String?) = showToast(text)

    /**
     * showLong and showToastLong show the same toast as showShort, because no duration is passed
     * on.
     */
    @JvmStatic
    fun showLong(text: String?) = showToast(text)

    @JvmStatic
    fun showText(text: String?) = showToast(text)

    @JvmStatic
    fun showMessage(text: String?) = showToast(text)

    @JvmStatic
    fun toast(text: String?) = showToast(text)

    @JvmStatic
    fun showResToast(@StringRes resId: Int) = showToast(resId)

    @JvmStatic
    fun showToastLong(text: String?) = showToast(text)

    @JvmStatic
    fun shortShow(text: String?) = showToast(text)

    @JvmStatic
    fun showServiceError(text: String?) = showToast(text)

    @JvmStatic
    fun showShortToast(text: String?) = showToast(text)

    @JvmStatic
    fun showToastText(text: String?) = showToast(text)

    @JvmStatic
    fun disPlayToastText(text: String?) = showToast(text)

    @JvmStatic
    fun showUploadSuccess(text: String?) = showToast(text)

    @JvmStatic
    fun CenterToast(text: String?) = showToast(text)

    @JvmStatic
    fun showToastCenter(text: String?) = showToast(text)

    @JvmStatic
    fun showToastRes(@StringRes resId: Int) = showToast(resId)

    @JvmStatic
    fun showRes(@StringRes resId: Int) = showToast(resId)

    @JvmStatic
    fun showMessageRes(@StringRes resId: Int) = showToast(resId)
}
