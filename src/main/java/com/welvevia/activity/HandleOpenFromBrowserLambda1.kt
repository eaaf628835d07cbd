/*
 * A callback that logs and hands the stored URL to CustomUrlHandle, with no parameter and all
 * three trailing flags false.
 */
package com.welvevia.activity

import com.welvevia.utils.CustomUrlHandle
import com.rennonix.happy.hclibrary.common.SDLog

internal class HandleOpenFromBrowserLambda1 (
    private val activity: SplashActivity,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        dispatchCallback()
    }

    fun dispatchCallback() {
        SDLog.i(
            activity.TAG,
            "SplashActivity callback"
        )
        // The URL is passed unchanged, with 0 as the third argument.
        CustomUrlHandle.handleUrl(activity, url, 0, null, false, false, false)
    }
}
