package com.welvevia.utils

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

class GsonUtil private constructor() {

    companion object {
        @Volatile
        private var instance: GsonUtil? = null

        val gson = Gson()

        val Instance: GsonUtil
            get() {
                // Double-checked locking on the @Volatile field creates at most one instance. All
                // instances share the single companion Gson anyway.
                return instance ?: synchronized(this) {
                    instance ?: GsonUtil().apply { instance = this }
                }
            }


    }

    fun toJson(obj: Any): String = gson.toJson(obj)

    fun <T> fromJson2(msgContent: String, classOfT: Class<T>): T = gson.fromJson(msgContent, classOfT)

    /**
     * This builds a new Gson on every call. JSON names like "user_name" map to the field userName.
     */
    fun <T> fromJsonSnakeCase(msgContent: String, classOfT: Class<T>): T = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()
        .fromJson(msgContent, classOfT)

    fun <T> fromJsonWithType(msgContent: String, type: Type): T = gson.fromJson<T>(msgContent, type)

    fun getGson(): Gson = gson

}
