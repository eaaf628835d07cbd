package com.welvevia.utils

import android.content.Context

/** Opens the system notification settings of this app (see NotificationUtils.openNotificationSettings). */
object NotificationSettingHelper {

    fun openSettings(context: Context?) {
        context ?: return
        NotificationUtils.openNotificationSettings(context)
    }
}
