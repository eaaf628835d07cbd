package com.elroro.methodchannel

import android.content.Context
import com.rennonix.happy.hclibrary.common.AppHelper

/**
 * Reads the settings the Flutter side keeps with its shared_preferences plugin: they live in the
 * "FlutterSharedPreferences" file under keys prefixed with "flutter.", and whole numbers are
 * stored as Long.
 */
object FlutterSpHelper {

    private const val FILE_NAME = "FlutterSharedPreferences"
    private const val KEY_PREFIX = "flutter."

    /** Flutter's setting for the in-room IM notification (1 shows it, 0 hides it). */
    private const val CHAT_NOTIFICATION_KEY = "chatNotification"

    @JvmStatic
    fun getChatNotificationKey(): String = CHAT_NOTIFICATION_KEY

    /**
     * The value Flutter stored for [key], or [defaultValue] when there is none (or no context
     * yet). A stored Long comes back as Int when [defaultValue] is an Int, and a stored Double as
     * Float when [defaultValue] is a Float, so callers can cast to the default's type.
     */
    @JvmStatic
    fun getFlutterSPValue(key: String, defaultValue: Any): Any {
        val context: Context = AppHelper.getContext() ?: return defaultValue
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        val value = sp.all[KEY_PREFIX + key] ?: return defaultValue
        return when {
            defaultValue is Int && value is Long -> value.toInt()
            defaultValue is Float && value is Double -> value.toFloat()
            defaultValue is Long && value is Int -> value.toLong()
            defaultValue::class.javaObjectType.isInstance(value) -> value
            else -> defaultValue
        }
    }
}
