/*
 * A zero-argument callback that, when invoked, logs, routes the stored push payload's action
 * through CustomUrlHandle and then reports the push on the activity.
 */
package com.welvevia.activity

import com.welvevia.bean.PushData
import com.welvevia.utils.CustomUrlHandle
import com.rennonix.happy.hclibrary.common.SDLog

internal class HandleOfflinePushLambda1 (
    private val activity: SplashActivity,
    private val payload: PushData.JsonDataBean,
    private val pushData: PushData
) : () -> Unit {
    override fun invoke() {
        dispatchCallback()
    }

    fun dispatchCallback() {
        SDLog.i(
            activity.TAG,
            "SplashActivity callback"
        )
        // A null action becomes an empty string, and only the first paramlist entry is passed, or
        // null when the list is null or empty.
        CustomUrlHandle.handleUrl(
            activity,
            payload.action ?: "",
            0,
            payload.paramlist?.let { it.firstOrNull() },
            true,
            true,
            false
        )
        // Reporting runs after the URL handling.
        activity.reportPushArouse(pushData)
    }
}
