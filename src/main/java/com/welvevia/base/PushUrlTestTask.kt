/*
 * After a one-unit delay on the main thread, it passes the URL and offline-push flag to
 * CustomUrlHandle with fixed remaining arguments.
 */
package com.welvevia.base

import com.welvevia.utils.CustomUrlHandle
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay

class PushUrlTestTask(
    private val activity: BaseActivity,
    private val url: String,
    private val offlinePush: Boolean
) : () -> Unit {
    override fun invoke() {
        onMainThreadDelay(activity, 1000) {
            CustomUrlHandle.handleUrl(activity, url, 0, "", true, offlinePush, false)
        }
    }
}
