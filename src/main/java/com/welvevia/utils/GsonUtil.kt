/*
 * A lazily created singleton that wraps one shared Gson. Every companion accessor returns that
 * same instance. The parse methods use the shared Gson, except the snake-case one, which builds
 * its own.
 */
package com.welvevia.utils

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

class GsonUtil private constructor() {

    companion object {
        @Volatile
        private var sInstance: GsonUtil? = null

        val gson = Gson()

        val Instance: GsonUtil
            /**
             * JvmName stops this getter, the lowercase one and getInstance() from all compiling to
             * the same JVM method name.
             */
            @JvmName("instanceUpper") get() {
                // The volatile read skips the lock once the instance is set. The second check
                // inside synchronized stops two threads from both creating an instance.
                return sInstance ?: synchronized(this) {
                    sInstance ?: GsonUtil().apply { sInstance = this }
                }
            }

        val instance: GsonUtil
            @JvmName("instanceLower") get() = Instance

        @JvmStatic
        fun getInstance(): GsonUtil = Instance

        /** Static form used by callers: the shared GsonUtil, whose toJson/fromJson/fromJson2 use [gson]. */
        @JvmName("gsonUtil")
        fun getGson(): GsonUtil = Instance

        @JvmStatic
        fun getNotNullGson(): GsonUtil = Instance


    }

    fun toJson(obj: Any?): String = Companion.gson.toJson(obj)

    fun <T> fromJson(msgContent: String?, classOfT: Class<T>): T = Companion.gson.fromJson(msgContent, classOfT)

    fun <T> fromJson2(msgContent: String, classOfT: Class<T>): T = Companion.gson.fromJson(msgContent, classOfT)

    /**
     * A new Gson per call maps keys such as user_name to the field userName and leaves the shared
     * instance unchanged.
     */
    fun <T> fromJsonSnakeCase(msgContent: String, classOfT: Class<T>): T = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()
        .fromJson(msgContent, classOfT)

    fun <T> fromJsonWithType(msgContent: String, type: Type): T = Companion.gson.fromJson<T>(msgContent, type)

    /** The shared Gson (also reachable as GsonUtil.gson). */
    val gson: Gson
        get() = Companion.gson

}
