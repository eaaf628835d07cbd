/*
 * Converts objects to and from JSON through one shared Gson instance, created once when the class
 * loads.
 */
package com.rennonix.ga.base.util;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Gson 工具类.
 */
public class GsonUtils {

    private static Gson gson;

    static {
        gson = new Gson();
    }

    public static <T> T fromJson(String json, Class<T> classt) {
        // Null or empty input returns null without calling Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, classt);
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

}
