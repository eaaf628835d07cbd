/*
 * Posts push notifications from PushData, keeps track of chat notifications so they can be
 * cancelled later, and opens the system notification settings. showNotification decides whether a
 * push is a chat push from its action string, and that choice drives both the channel and the
 * notification id. The ids of chat notifications go into the shared notificationIds list, which
 * cancelTrackedNotifications and cancelAllNotifications empty.
 */
package com.welvevia.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.welvevia.R
import com.welvevia.activity.SplashActivity
import com.welvevia.bean.PushData
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.TtConfig

object NotificationUtils {

    private const val TAG = "NotificationUtils"
    /**
     * Read once, when the object is first used, and used as the name of the non-chat channel.
     */
    private var appName = ResourceHelper.getString(R.string.app_name)
    /**
     * Ids of chat notifications posted since the list was last cleared; posting the same id twice
     * adds it twice.
     */
    private val notificationIds = ArrayList<Int>()

    fun showNotification(pushData: PushData, chatPush: Boolean = false) {
        val notificationManager = AppHelper.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        val intent1 = Intent(AppHelper.getContext(), SplashActivity::class.java)
        intent1.putExtra("payloadonline", pushData)
        // The seq is used as the request code, so pushes with different seq values get separate
        // PendingIntents; a missing json_data uses 0.
        val mPendingIntent = PendingIntent.getActivity(AppHelper.getContext(), pushData.json_data?.seq ?: 0,
                intent1, 0)

        val isChatAction = isChatAction(pushData.json_data)
        // The chat channel is used when either the action marks a chat or the caller passes
        // chatPush, but only the action decides whether the id is tracked.
        val channelId = ensureChannel(notificationManager, isChatAction || chatPush)
        // In debug builds the title goes through a string template, so a null title shows as the
        // text "null".
        val mNotification = NotificationCompat.Builder(AppHelper.getContext(), channelId)
                .setContentTitle(if (TtConfig.isDebug()) "${pushData.json_data?.title}" else pushData.json_data?.title)
                .setContentText(pushData.json_data?.content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.android_icon)
                .setContentIntent(mPendingIntent)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .build()

        val notificationId = resolveNotificationId(pushData.json_data, isChatAction)
        if (isChatAction) {
            notificationIds.add(notificationId)
        }
        notificationManager.notify(notificationId, mNotification)
    }

    private fun isChatAction(json: PushData.JsonDataBean?): Boolean {
        val action = json?.action
        if (action.isNullOrEmpty()) {
            return false
        }
        return action.contains("youyou://chat/") || action.contains("youyou://chat_group/")
    }

    private fun resolveNotificationId(json: PushData.JsonDataBean?, isChatAction: Boolean): Int {
        var notificationId = 0
        val action = json?.action
        if (!action.isNullOrEmpty()) {
            if (isChatAction) {
                var idStr = if (action.contains("youyou://chat_group/")) {
                    action.substring(20)
                } else {
                    action.substring(14)
                }
                try {
                    notificationId = idStr.toInt()
                } catch (e: Exception) {
                    // A non-numeric remainder falls back to seq.
                    notificationId = json!!.seq
                }
            } else {
                notificationId = json!!.seq
            }
        }
        return notificationId
    }

    /**
     * Below Android O no channel exists and the empty id is returned, which the builder ignores
     * there. From O on, the channel is created on each call with high importance.
     */
    private fun ensureChannel(notificationManager: NotificationManager, isChat: Boolean): String {
        var channelId = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = if (isChat) {
                "1"
            } else {
                "com.welvevia"
            }
            // Chat pushes get a fixed channel name; other pushes use the app name.
            val channelName = if (isChat) {
                "消息通知"
            } else {
                appName
            }
            val importance = NotificationManager.IMPORTANCE_HIGH
            SDLog.d(TAG, "channelId:${channelId},channelName:${channelName},channelDescription:${"channelDescription"}")
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationChannel.description = "channelDescription"
            notificationChannel.enableVibration(true)
            //锁屏时显示通知完整内容（8.0才可用）
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(notificationChannel)
        }
        return channelId
    }

    /**
     * Fills both the standard settings extras and the "app_package"/"app_uid" extras, and the uid
     * is also put under the channel-id key.
     */
    fun openNotificationSettings(mActivity: Context) {
        val intent = Intent()
        val packageName = mActivity.packageName
        val uid = mActivity.applicationInfo.uid
        try {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", uid)
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", uid)
        } catch (e: Exception) {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.putExtra("package", packageName)
        }
        try {
            // If no activity can handle the intent, the error is only logged.
            mActivity.startActivity(intent)
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
    }

    fun cancelAllNotifications() {
        val notificationManager = AppHelper.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The list is cleared before cancelAll, so it is empty even if cancelling throws.
        notificationIds.clear()
        try {
            notificationManager.cancelAll()
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
    }

    fun cancelTrackedNotifications() {
        // Skips the system service lookup when no chat notification is tracked.
        if (notificationIds.isEmpty()) return
        val notificationManager = AppHelper.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            notificationIds.forEach {
                notificationManager.cancel(it)
            }
            // Reached only after every cancel succeeds, so an exception keeps all ids for a later
            // retry.
            notificationIds.clear()
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
    }

    /**
     * Returns the app-level switch from NotificationManagerCompat; it does not check single
     * channels.
     */
    fun areNotificationsEnabled2():Boolean{
        val notification = NotificationManagerCompat.from(AppHelper.getContext());
        val areNotificationsEnabled = notification.areNotificationsEnabled()
        return areNotificationsEnabled
    }
}
