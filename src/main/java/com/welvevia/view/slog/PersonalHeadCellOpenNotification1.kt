/*
 * Offers the notification dialog from the header cell when push notifications are disabled and the
 * stored notice value is not 196. Its dismiss listener does nothing.
 */
package com.welvevia.view.slog

import com.tencent.mars.xlog.Log
import com.welvevia.utils.NotificationUtils
import com.welvevia.view.NotificationDialog
import com.rennonix.happy.hclibrary.base.util.SpUtils

internal class PersonalHeadCellOpenNotification1(private val cell: PersonalHeadCell) : () -> Unit {
    override fun invoke() {
        val pushEnabled = NotificationUtils.areNotificationsEnabled2()
        val versionCode = SpUtils.getDefault().getInt(SpUtils.homeVersionCodeNoticeKey, 0)
        Log.i(cell.TAG, "openNotification pushEnabled:$pushEnabled versionCode:$versionCode")
        // a stored 196 means the notice has already been shown
        if (versionCode != 196 && !pushEnabled) {
            val notifyDialog = NotificationDialog(cell.mContext)
            notifyDialog.setOnDismissListener(PersonalHeadCellOpenNotification11)
            notifyDialog.show()
            // This runs right after show(), so later calls skip the dialog even if the user never
            // enables notifications.
            SpUtils.getDefault().putInt2(SpUtils.homeVersionCodeNoticeKey, 196)
        }

    }

}
