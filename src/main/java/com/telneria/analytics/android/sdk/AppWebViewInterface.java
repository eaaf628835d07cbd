/*
 * Exposes methods to JavaScript in a web view through the JavascriptInterface annotation. Page
 * scripts can read the app's identity and server URL, hand events to the shared API helper, and
 * check a server URL or whether an A/B test module is present. The enableVerify flag, fixed at
 * construction, decides whether events are verified before tracking and whether the visual check
 * is skipped. The web view is held through a weak reference, and only telneria_js_call_app uses
 * it.
 */
package com.telneria.analytics.android.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.telneria.analytics.android.sdk.util.ReflectUtil;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class AppWebViewInterface {
    private static final String TAG = "SE.AppWebViewInterface";
    private Context mContext;
    private JSONObject properties;
    private WeakReference<View> mWebView;
    private boolean enableVerify;

    AppWebViewInterface(Context c, JSONObject p, boolean enableVerify) {
        this(c, p, enableVerify, null);
    }

    /**
     * webView may be null; mWebView then stays null and telneria_js_call_app does nothing.
     */
    AppWebViewInterface(Context c, JSONObject p, boolean enableVerify, View webView) {
        mContext = c;
        properties = p;
        this.enableVerify = enableVerify;
        if (webView != null) {
            mWebView = new WeakReference<>(webView);
        }
    }

    /**
     * Writes type, distinct_id and is_login into the stored properties object and returns it as a
     * string, so the same object gains these keys on every call. With no login ID, distinct_id is
     * the anonymous ID and is_login is false. Returns null only on a JSONException.
     */
    @android.webkit.JavascriptInterface
    public String telneria_call_app() {
        try {
            if (this.properties == null) {
                this.properties = new JSONObject();
            }
            this.properties.put("type", "Android");
            String loginId = TelneRiaAPIHelper.sharedInstance(mContext).getLoginId();

            if (TextUtils.isEmpty(loginId)) {
                this.properties.put("distinct_id", TelneRiaAPIHelper.sharedInstance(mContext).getAnonymousId());
                this.properties.put("is_login", false);
            } else {
                this.properties.put("distinct_id", loginId);
                this.properties.put("is_login", true);
            }

            return this.properties.toString();
        } catch (JSONException e) {
            SELog.i(TAG, e.getMessage());
        }

        return null;
    }

    @android.webkit.JavascriptInterface
    public void telneria_track(String event) {
        try {
            TelneRiaAPIHelper.sharedInstance(mContext).trackEventFromH5(event, enableVerify);
        } catch (Exception e) {
            SELog.printStackTrace(e);
        }
    }

    /**
     * With verification off, the event is tracked directly and true is returned. Otherwise the
     * helper's verifying call decides the result, and any exception gives false.
     */
    @android.webkit.JavascriptInterface
    public boolean telneria_verify(String event) {
        try {
            if (!enableVerify) {
                telneria_track(event);
                return true;
            } else {
                return TelneRiaAPIHelper.sharedInstance(mContext)._trackEventFromH5(event);
            }
        } catch (Exception e) {
            SELog.printStackTrace(e);
            return false;
        }
    }


    @android.webkit.JavascriptInterface
    public String telneria_get_server_url() {
        TelneRiaAPIHelper mSEDataAPI = TelneRiaAPIHelper.sharedInstance();
        // Returns an empty string instead of the URL when web view auto-tracking is off in the
        // config options.
        if (TelneRiaAPIHelper.getConfigOptions().isAutoTrackWebView) {
            return mSEDataAPI.getServerUrl();
        }
        return "";
    }

    /**
     * True when verification is off, or when the event JSON's server_url passes check against the
     * current server URL. An empty event, a missing server_url, a parse error or a failed check
     * all give false.
     */
    @android.webkit.JavascriptInterface
    public boolean telneria_visual_verify(String event) {
        try {
            if (!enableVerify) {
                return true;
            }
            if (TextUtils.isEmpty(event))
                return false;

            JSONObject eventJson = new JSONObject(event);
            String url = eventJson.optString("server_url");
            if (!TextUtils.isEmpty(url)) {
                ServerUrl dest = new ServerUrl(url);
                ServerUrl src = new ServerUrl(TelneRiaAPIHelper.sharedInstance().getServerUrl());

                if (dest.check(src)) {
                    return true;
                }
            }
        } catch (Exception e) {
            SELog.printStackTrace(e);
        }
        return false;
    }


    @android.webkit.JavascriptInterface
    public void telneria_js_call_app(String message) {
        try {
            if (mWebView != null) {
                TelneRiaAPIHelper.sharedInstance().handleJsMessage(mWebView, message);
            }
        } catch (Exception e) {
            SELog.printStackTrace(e);
        }
    }


    @android.webkit.JavascriptInterface
    public boolean telneria_abtest_module() {
        try {
            // Looks up the A/B test class by name and calls its static shareInstance. A non-null
            // result means the module is present; a null result or any exception gives false.
            Class telneria_abtest = ReflectUtil.getCurrentClass(new String[]{"com.telneria.abtest.TelneRiaABTest"});
            Object object = ReflectUtil.callStaticMethod(telneria_abtest, "shareInstance");
            if (object != null) {
                return true;
            }
        } catch (Exception e) {
            SELog.printStackTrace(e);
        }
        return false;
    }
}
