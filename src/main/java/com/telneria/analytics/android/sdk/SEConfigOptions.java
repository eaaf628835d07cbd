package com.telneria.analytics.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Options made from the key the app is given for this SDK: a JSON text with server_url, app_name,
 * api_name, access_key, secret_key, the stat_ keys, gateway_version and app_version. A key that
 * is not such a text (as the app's built-in encoded keys, which are not read here) throws.
 */
public class SEConfigOptions {
    private final SEConfigOptionsHelper seConfigOptions;

    public SEConfigOptions(String key) throws JSONException {
        JSONObject json = new JSONObject(key);
        seConfigOptions = new SEConfigOptionsHelper(json.optString("server_url", null));
        seConfigOptions.mAppName = json.optString("app_name", null);
        seConfigOptions.mApiName = json.optString("api_name", null);
        seConfigOptions.mAccessKey = json.optString("access_key", null);
        seConfigOptions.mSecreteKey = json.optString("secret_key", null);
        seConfigOptions.statAccessKey = json.optString("stat_access_key", null);
        seConfigOptions.statApiName = json.optString("stat_api_name", null);
        seConfigOptions.statSecretKey = json.optString("stat_secret_key", null);
        seConfigOptions.gatewayVersion = json.optString("gateway_version", seConfigOptions.gatewayVersion);
        seConfigOptions.appVersion = json.optString("app_version", null);
    }

    public SEConfigOptionsHelper getSeConfigOptions() {
        return seConfigOptions;
    }
}
