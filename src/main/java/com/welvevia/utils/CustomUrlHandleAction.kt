/*
 * Checks whether the URL redirects and routes the link based on the result. With no redirect, the
 * raw URL opens in a web view. Otherwise the redirect target goes to the official-page handler
 * first, and the original URL goes to the generic handler only if that handler returns false.
 */
package com.welvevia.utils

import android.content.Context
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.activity.SplashActivity
import com.welvevia.activity.WebViewActivity

class CustomUrlHandleAction(
    private val url: String,
    private val context: Context,
    private val fromType: Int,
    private val params: String,
    private val isPush: Boolean,
    private val offlinePush: Boolean
) {
    suspend operator fun invoke() {
        val handlerSMS = OkHttpUtils.getRedirectLocation(url)
        SDLog.i("CustomUrlHandle", "handlerSMS:$handlerSMS")
        if (null == handlerSMS) {
            WebViewActivity.start(context, url,false, false)
        } else {
            // When handleOfficialPage returns true, nothing more runs here, so the splash screen
            // is not finished by this code.
            if (!CustomUrlHandle.handleOfficialPage(context, handlerSMS, fromType, params, isPush, offlinePush)) {
                CustomUrlHandle.handleUrl(context, url, fromType, params, isPush, offlinePush, false)
                //关闭闪屏
                if (context is SplashActivity) {
                    context.finish()
                }
            }
        }
    }
}
