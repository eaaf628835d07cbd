package com.telneria.analytics.android.sdk.util;

import java.lang.reflect.Method;

public class ReflectUtil {

    /**
     * The first of the class names that can be loaded, or null when none can.
     */
    public static Class<?> getCurrentClass(String[] className) {
        if (className == null) {
            return null;
        }
        for (String name : className) {
            try {
                return Class.forName(name);
            } catch (Throwable e) {
                // try the next name
            }
        }
        return null;
    }

    /**
     * Calls the static method by name with the given arguments; null when the class is null, the
     * method does not exist or the call fails.
     */
    public static <T> T callStaticMethod(Class<?> clazz, String methodName, Object... args) {
        if (clazz == null) {
            return null;
        }
        try {
            Class<?>[] argsClass = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) {
                argsClass[i] = args[i].getClass();
            }
            Method method = clazz.getDeclaredMethod(methodName, argsClass);
            method.setAccessible(true);
            return (T) method.invoke(null, args);
        } catch (Throwable e) {
            return null;
        }
    }
}
