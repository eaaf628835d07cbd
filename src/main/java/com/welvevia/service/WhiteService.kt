/*
 * Runs a started service that moves itself to the foreground with an ongoing notification whose
 * tap opens SplashActivity. Callers use startWhiteService and stopWhiteService, which send
 * explicit intents to this class. Each start request reaches onStartCommand, which creates the
 * channel on Android 8.0 and later and then calls startForeground. Every method first hands its
 * arguments to PatchProxy.proxy with the shared changeQuickRedirect field, and when the result
 * reports isSupported it returns that result instead of running its own body.
 */
package com.welvevia.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.welvevia.activity.SplashActivity

class WhiteService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        // The argument array and the class array must line up with the signature, and
        // IBinder::class.java is the expected return type of a redirected call.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(intent), this, changeQuickRedirect, false, 20705,
            arrayOf<Class<*>>(Intent::class.java), IBinder::class.java)
        if (result.isSupported) {
            return result.result as IBinder?
        } else {

            throw UnsupportedOperationException("Not yet implemented")
        }
    }

    override fun onCreate() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 20706, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        } else {

            Log.i(TAG, "WhiteService->onCreate")
            super.onCreate()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // When redirected, the returned Int becomes the service's restart mode directly.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(intent, flags, startId), this, changeQuickRedirect, false, 20707,
            arrayOf<Class<*>>(Intent::class.java, Int::class.java, Int::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        } else {

            Log.i(TAG, "WhiteService->onStartCommand")
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            /**
             * Android 8.0 及以上需要先创建通知渠道
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Android 8.0后需要给NotificationChannel设置NotificationImportance才能有通知
                //NotificationImportance高才会弹出通知
                val channel = NotificationChannel("my_channel_id_01", "My Notifications",
                    NotificationManager.IMPORTANCE_HIGH)
                // 配置通知渠道的属性
                channel.description = "Channel description"
                // 设置通知出现时的振动，0表示不振动
                channel.vibrationPattern = longArrayOf(0)
                channel.enableVibration(false)
                // 设置通知出现时的锁屏是否可见
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                // A null sound silences this channel; on Android 8.0 and later the channel's
                // settings, not the builder's, decide sound and vibration.
                channel.setSound(null, null)
                // 最后在notificationmanager中创建该通知渠道
                notificationManager.createNotificationChannel(channel);
            }
            // The id must match the channel created above; before Android 8.0 NotificationCompat
            // ignores it.
            val builder = NotificationCompat.Builder(this, "my_channel_id_01")
            /**
             * 设置Notification的小图标
             */
            builder.setSmallIcon(R.mipmap.android_icon)
            /**
             * 设置第一行标题
             */
            builder.setContentTitle(getString(R.string.app_name))
            /**
             * 设置第二行内容
             */
            builder.setContentText("点击可以返回房间")
            builder.setVibrate(longArrayOf(0))
            /**
             * 设置通知时间，默认为系统发出通知的时间，通常不用设置
             */
            builder.setWhen(System.currentTimeMillis())

            builder.setDefaults(NotificationCompat.DEFAULT_SOUND)
            /**
             * 点击通知时打开SplashActivity，再通过builder.build()生成Notification对象并以前台服务显示
             */
            val startSplash = Intent(this, SplashActivity::class.java)
            // Request code 1 with FLAG_UPDATE_CURRENT makes repeated starts reuse one
            // PendingIntent, updating it in place.
            val splashPendingIntent = PendingIntent.getActivity(this, 1, startSplash,
                PendingIntent.FLAG_UPDATE_CURRENT)
            builder.setContentIntent(splashPendingIntent)
            val notification = builder.build()
            // Posting with the same NOTIFICATION_ID on every start command replaces the existing
            // notification instead of adding another.
            startForeground(NOTIFICATION_ID, notification)
            // The base implementation returns the default restart mode, START_STICKY on current
            // API levels, so the system may recreate the service after killing it.
            return super.onStartCommand(intent, flags, startId)
        }
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 20708, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        } else {

            Log.i(TAG, "WhiteService->onDestroy")
            super.onDestroy()
        }
    }

    companion object {
        private val TAG = WhiteService::class.java.simpleName
        /**
         * Single id shared by every startForeground call, so the service shows one notification.
         */
        private val NOTIFICATION_ID = 1000

        /**
         * Shared by all instances and the companion; while it is null, each proxy check falls
         * through to the method's own body.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

        fun startWhiteService(context: Context) {
            if (PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 20709,
                    arrayOf<Class<*>>(Context::class.java), Void.TYPE).isSupported) {
                return
            } else {

                // If the service is already running, this delivers another start command to the
                // same instance.
                context.startService(Intent(context, WhiteService::class.java))
            }
        }

        fun stopWhiteService(context: Context) {
            if (PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 20710,
                    arrayOf<Class<*>>(Context::class.java), Void.TYPE).isSupported) {
                return
            } else {

                // Stops the service however many start requests were delivered, which also removes
                // its foreground notification.
                context.stopService(Intent(context, WhiteService::class.java))
            }
        }
    }
}
