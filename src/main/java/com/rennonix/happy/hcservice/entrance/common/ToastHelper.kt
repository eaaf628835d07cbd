/*
 * Shows toast messages through ToastUtil, with showResToast and showToast fetching AppHelper's
 * context and passing the text to showToastAt, where all filtering happens. showToastAt drops the
 * message when AppHelper.enabled is false, when the text is null or empty, or when it matches
 * either socketCloseAbnormal value. It then hands display to onMainThread, and runCatching
 * swallows any failure.
 */
package com.rennonix.happy.hcservice.entrance.common

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import com.rennonix.happy.hclibrary.base.util.ToastUtil
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.network.DataParseHandler

object ToastHelper {
    private const val TAG = "Tips"

    fun showResToast(stringId: Int) {
        // Does nothing when AppHelper has no context; if getString fails, for example on an
        // unknown id, the empty onFailure discards the error.
        AppHelper.getContext()?.let {
            onMainThread {
                runCatching {
                    showToastAt(it, it.getString(stringId))
                }.onFailure {

                }
            }
        }
    }

    /**
     * @param str 提示内容
     */
    fun showToast(str: String?) {
        AppHelper.getContext()?.let {
            onMainThread {
                runCatching {
                    showToastAt(it, str)
                }.onFailure {

                }
            }
        }
    }

    /**
     * @param str 提示内容
     */
    fun showToastAt(
        context: Context,
        str: String?,
        gravity: Int = Gravity.CENTER,
        posX: Int = 0,
        posY: Int = 0
    ) {
        if (!AppHelper.enabled) {
            SDLog.i(TAG, "onBackground  str $str")
            return
        }
        if (TextUtils.isEmpty(str))
            return
        // Matches only at the start of the text, whereas the next check matches the enum's value
        // anywhere in it.
        if (str?.startsWith(DataParseHandler.socketCloseAbnormal.toString()) == true) {
            SDLog.w(TAG, "str?.startsWith")
            return
        }

        if (str?.contains(DataParseHandler.SendMessageResultType.socketCloseAbnormal.value.toString()) == true) {
            SDLog.w(TAG, "socketCloseAbnormal return")
            return
        }
        onMainThread {
            runCatching {
                // Displays with AppHelper's context, not the context parameter.
                ToastUtil.show(AppHelper.getContext(), str, gravity, posX, posY)
            }.onFailure {
            }
        }
    }
}
