package com.ishumei.report;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class CommonReporter implements SensorProvider {

    private CommonReporter() {
    }

    /**
     * 获取单例实例
     *
     * @return 单例实例
     */
    public static CommonReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A new map on every call, so callers may add to it: the report type, the device's os, os
     * version, brand and model, and the time it was built.
     */
    @Override
    public Map<String, Object> load(int rtype) {
        Map<String, Object> body = new HashMap<>();
        body.put("rtype", rtype);
        body.put("os", "android");
        body.put("osver", Build.VERSION.RELEASE);
        body.put("brand", Build.BRAND);
        body.put("model", Build.MODEL);
        body.put("t", System.currentTimeMillis());
        return body;
    }

    public static class SingletonHolder {
        private static final CommonReporter INSTANCE = new CommonReporter();
    }
}
