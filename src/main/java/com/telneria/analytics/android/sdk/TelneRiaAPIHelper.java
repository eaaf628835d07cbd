/*
 * Events come in through track, login, profileSet or the page-event methods, and each one reaches
 * enqueue. Enqueue builds the full event JSON on the calling thread from the current ids, the app
 * name and the merged properties. The single worker thread then sends each event on its own in
 * send, as one POST to the address that TelneRiaGateway builds. The static config is the one that
 * startWithConfigOptions installed last; until that call its server URL is null, and send drops
 * every event.
 */
package com.telneria.analytics.android.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.telneria.analytics.android.sdk.util.TelneRiaUtils;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.zip.DeflaterOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK itself: keeps who is reporting (anonymous id, login id) and sends each event, one after
 * the other on its own thread, to the configured server through TelneRiaGateway.
 */
public class TelneRiaAPIHelper {
    private static final String TAG = "SE.APIHelper";
    /**
     * volatile lets the double-checked locking in sharedInstance publish a fully built helper to
     * threads that skip the lock.
     */
    private static volatile TelneRiaAPIHelper instance;
    /**
     * Placeholder config until startWithConfigOptions runs; its null server URL makes send log and
     * drop each event.
     */
    private static SEConfigOptionsHelper mConfigOptions = new SEConfigOptionsHelper(null);

    /**
     * One thread runs the sends in the order enqueue submits them, and the crash handler relies on
     * that order.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private Context mContext;
    private String loginId;
    /**
     * Random for each helper, and so for each process, unless setCustomAnonymousId replaces it;
     * nothing here stores it.
     */
    private String anonymousId = UUID.randomUUID().toString();
    private Supplier<JSONObject> dynamicSuperProperties;

    private TelneRiaAPIHelper() {
    }

    public static TelneRiaAPIHelper sharedInstance() {
        if (instance == null) {
            synchronized (TelneRiaAPIHelper.class) {
                if (instance == null) {
                    instance = new TelneRiaAPIHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Only the first non-null context is kept, and as its application context, so no activity is
     * held.
     */
    public static TelneRiaAPIHelper sharedInstance(Context context) {
        TelneRiaAPIHelper helper = sharedInstance();
        if (helper.mContext == null && context != null) {
            helper.mContext = context.getApplicationContext();
        }
        return helper;
    }

    public static SEConfigOptionsHelper getConfigOptions() {
        return mConfigOptions;
    }

    /**
     * Each call replaces the config. With crash tracking on, each call also installs a handler
     * that hands on to the handler in place before it.
     */
    public static void startWithConfigOptions(Context context, SEConfigOptionsHelper configOptions) {
        mConfigOptions = configOptions;
        SELog.setEnableLog(configOptions.mLogEnabled);
        final TelneRiaAPIHelper helper = sharedInstance(context);
        if (configOptions.mEnableTrackAppCrash) {
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("app_crashed_reason", String.valueOf(throwable));
                    helper.track("$AppCrashed", properties);
                    // Waiting on an empty task works because the worker runs tasks in order: get
                    // returns only after the crash event queued just before has been sent or has
                    // failed.
                    helper.worker.submit(() -> { }).get();
                } catch (Exception e) {
                    SELog.printStackTrace(e);
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            });
        }
    }

    public String getLoginId() {
        return loginId;
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public String getServerUrl() {
        return mConfigOptions.mServerUrl;
    }

    public void setCustomAnonymousId(String anonymousId) {
        if (!TextUtils.isEmpty(anonymousId)) {
            this.anonymousId = anonymousId;
        }
    }

    public void registerDynamicSuperProperties(Supplier<JSONObject> dynamicSuperProperties) {
        this.dynamicSuperProperties = dynamicSuperProperties;
    }

    public void login(String loginId, JSONObject properties) {
        // Logging in again with the same id sends no second $SignUp.
        if (TextUtils.isEmpty(loginId) || loginId.equals(this.loginId)) {
            return;
        }
        // Set before enqueue, so the $SignUp already carries the new id as distinct_id and
        // login_id.
        this.loginId = loginId;
        enqueue("track_signup", "$SignUp", properties);
    }

    public void logout() {
        // Sends nothing; later events fall back to anonymousId as distinct_id.
        loginId = null;
    }

    public void track(String eventName, JSONObject properties) {
        enqueue("track", eventName, properties);
    }

    public void profileSet(JSONObject properties) {
        enqueue("profile_set", null, properties);
    }

    /**
     * An event from a web page: {"type":…, "event":…, "properties":{…}}; with verification on it is
     * taken only when its server_url reports to the same place as this SDK.
     */
    public void trackEventFromH5(String eventInfo, boolean enableVerify) {
        try {
            JSONObject event = new JSONObject(eventInfo);
            if (enableVerify) {
                // A missing server_url gives an empty host, which check never accepts.
                ServerUrl src = new ServerUrl(event.optString("server_url"));
                // Only hosts are compared, so scheme, port and path may differ; an empty
                // configured host rejects every event.
                if (!src.check(new ServerUrl(getServerUrl()))) {
                    return;
                }
            }
            trackH5(event);
        } catch (Exception e) {
            SELog.printStackTrace(e);
        }
    }

    /**
     * Same as trackEventFromH5 with verification on; true when the event was taken.
     */
    public boolean _trackEventFromH5(String eventInfo) {
        try {
            if (TextUtils.isEmpty(eventInfo)) {
                return false;
            }
            JSONObject event = new JSONObject(eventInfo);
            ServerUrl src = new ServerUrl(event.optString("server_url"));
            if (!src.check(new ServerUrl(getServerUrl()))) {
                return false;
            }
            trackH5(event);
            return true;
        } catch (Exception e) {
            SELog.printStackTrace(e);
            return false;
        }
    }

    /**
     * Messages from a page's script; nothing in the app listens to them, so they are only logged.
     */
    public void handleJsMessage(WeakReference<View> view, String message) {
        SELog.i(TAG, "js message: " + message);
    }

    private void trackH5(JSONObject event) {
        // Without a type the page event is a plain track; any other type is passed on unchanged.
        String type = event.optString("type", "track");
        JSONObject properties = event.optJSONObject("properties");
        enqueue(type, event.optString("event", null), properties);
    }

    /**
     * Runs on the caller's thread, so time and ids are those of the call; only the network send
     * waits for the worker.
     */
    private void enqueue(String type, String eventName, JSONObject properties) {
        final JSONObject event = new JSONObject();
        try {
            JSONObject allProperties = new JSONObject();
            if (dynamicSuperProperties != null) {
                // The supplier is called anew for each event. Its result is merged first, so the
                // event's own properties win: {a:1,b:2} with {b:3} gives {a:1,b:3}.
                JSONObject superProperties = dynamicSuperProperties.get();
                if (superProperties != null) {
                    TelneRiaUtils.mergeJSONObject(superProperties, allProperties);
                }
            }
            if (properties != null) {
                TelneRiaUtils.mergeJSONObject(properties, allProperties);
            }
            event.put("type", type);
            if (eventName != null) {
                event.put("event", eventName);
            }
            event.put("time", System.currentTimeMillis());
            // The login id when logged in, otherwise the anonymous id.
            event.put("distinct_id", TextUtils.isEmpty(loginId) ? anonymousId : loginId);
            event.put("anonymous_id", anonymousId);
            if (!TextUtils.isEmpty(loginId)) {
                event.put("login_id", loginId);
            }
            // A null app name leaves the key out, since JSONObject.put with a null value removes
            // the key.
            event.put("app_name", mConfigOptions.mAppName);
            event.put("properties", allProperties);
        } catch (Exception e) {
            SELog.printStackTrace(e);
            return;
        }
        worker.execute(() -> send(event));
    }

    /**
     * The body is the event list, zlib-compressed and then base64-encoded, as the gateway's
     * compress and encode parameters say.
     */
    private void send(JSONObject event) {
        // Read when the worker reaches the event, so the config current at send time decides where
        // the event goes.
        String serverUrl = getServerUrl();
        if (TextUtils.isEmpty(serverUrl)) {
            SELog.i(TAG, "no server url, event dropped: " + event);
            return;
        }
        HttpURLConnection connection = null;
        try {
            // Each request carries exactly one event, so the count passed to gatewayBuilder is 1.
            JSONArray events = new JSONArray();
            events.put(event);
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            try (DeflaterOutputStream zlib = new DeflaterOutputStream(compressed)) {
                zlib.write(events.toString().getBytes(StandardCharsets.UTF_8));
            }
            // compressed is read only after the closed DeflaterOutputStream has written its final
            // block; NO_WRAP keeps the base64 on one line.
            byte[] body = Base64.encode(compressed.toByteArray(), Base64.NO_WRAP);
            String url = TelneRiaGateway.gatewayBuilder(serverUrl, "normal", "0", events.length());
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // getResponseCode completes the exchange. Any status, success or not, ends the event
            // here with only a log line.
            SELog.i(TAG, "report " + event.optString("event") + " -> " + connection.getResponseCode());
        } catch (Exception e) {
            // Encoding or network failures drop the event without a retry.
            SELog.printStackTrace(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
