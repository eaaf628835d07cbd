// Stand-in for Getui's PushManager (not served here). Getui's servers can't be reached from this host, so the
// stand-in plays their part in the one answer that needs no server: once initialized with its service named,
// it hands that service the device's client id (kept in the app's preferences, made once per install), as
// Getui does on each start. Pushes never arrive. Feedback goes to Getui's servers: sendFeedbackMessage answers
// false (not sent).
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import java.util.UUID;

public class PushManager {
    private static PushManager instance;

    private Context context;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /** Starts the push SDK; with no Getui server to reach there is nothing to connect. */
    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Names the service that receives the SDK's callbacks; it gets the client id at once (on the main thread). */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentService) {
        Context app = this.context != null ? this.context : context.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences("getui_stand_in", Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientId", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientId", clientId).apply();
        }
        String id = clientId;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                userIntentService.getDeclaredConstructor().newInstance().onReceiveClientId(app, id);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
