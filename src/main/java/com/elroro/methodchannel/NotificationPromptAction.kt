/*
 * Shows the notification dialog over the top activity, at most once. It does so only when
 * notifications are reported disabled and the stored marker is not 196. It then writes 196, so
 * later calls skip the prompt.
 */
package com.elroro.methodchannel

import com.welvevia.utils.NotificationUtils
import com.welvevia.view.NotificationDialog
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.SpUtils

object NotificationPromptAction : () -> Unit {

    override fun invoke() {
        val areNotificationsEnabled = NotificationUtils.areNotificationsEnabled2()
        // Show the prompt once, unless the stored marker is already 196
        if (SpUtils.getDefault().getInt(SpUtils.homeVersionCodeNoticeKey, 0) != 196
            && !areNotificationsEnabled
        ) {
            // With no top activity the dialog is null and show is skipped, but the marker below is
            // still written.
            val notificationDialog = ActivityLifecycleUtils.instance.getTopActivity()?.run {
                NotificationDialog(this)
            }?.apply {
                setOnDismissListener(NotificationDismissListener)
            }
            notificationDialog?.show()
            SpUtils.getDefault().putInt2(SpUtils.homeVersionCodeNoticeKey, 196)
        }
    }
}
