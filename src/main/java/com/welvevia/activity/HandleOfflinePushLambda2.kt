/*
 * A callback like the first offline-push one, but it reads action and params from the push's
 * json_data, passes false as the sixth argument and reports nothing.
 */
package com.welvevia.activity

import com.welvevia.bean.PushData
import com.welvevia.utils.CustomUrlHandle
import com.rennonix.happy.hclibrary.common.SDLog

internal class HandleOfflinePushLambda2 (
    private val activity: SplashActivity,
    private val payload: PushData
) : () -> Unit {
    override fun invoke() {
        dispatchCallback()
    }

    fun dispatchCallback() {
        SDLog.i(
            activity.TAG,
            "SplashActivity callback"
        )
        // A missing json_data or action gives an empty action, and a null or empty paramlist gives
        // null.
        CustomUrlHandle.handleUrl(
            activity,
            payload.json_data?.action ?: "",
            0,
            payload.json_data?.paramlist?.let { it.firstOrNull() },
            true,
            false,
            false
        )
    }
}
