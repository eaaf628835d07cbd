/*
 * Holds the SDK settings in package-visible fields. SEConfigOptions fills them from the key JSON,
 * TelneRiaAPIHelper reads them once startWithConfigOptions installs the object, and the two enable
 * methods return this so calls can be chained.
 */
package com.telneria.analytics.android.sdk;

import org.json.JSONObject;

/**
 * The SDK's settings: where and as whom events are reported.
 */
public class SEConfigOptionsHelper {
    String mServerUrl;
    String mAppName;
    String mApiName;
    String mAccessKey;
    String mSecreteKey;
    String statAccessKey;
    String statApiName;
    String statSecretKey;
    /**
     * Stays when the key JSON lacks gateway_version, because SEConfigOptions passes this value as
     * the default.
     */
    String gatewayVersion = "1.0";
    String appVersion;
    boolean isAutoTrackWebView;
    boolean mEnableTrackAppCrash;
    boolean mLogEnabled;
    /**
     * Added to every event; replaced as a whole by clearSuperProperties.
     */
    public JSONObject dynamicSuperProperties = new JSONObject();

    public SEConfigOptionsHelper(String serverUrl) {
        mServerUrl = serverUrl;
    }

    public String getmAppName() {
        return mAppName;
    }

    public String getmApiName() {
        return mApiName;
    }

    /**
     * Only startWithConfigOptions reads this flag, so it must be set before that call.
     */
    public SEConfigOptionsHelper enableTrackAppCrash() {
        mEnableTrackAppCrash = true;
        return this;
    }

    public SEConfigOptionsHelper enableLog(boolean enableLog) {
        mLogEnabled = enableLog;
        return this;
    }
}
