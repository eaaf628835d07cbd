// Stand-in for Getui's PushManager (not served here). Feedback goes to Getui's servers, which this host can't
// reach: sendFeedbackMessage answers false (not sent).
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static PushManager instance;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /** Starts the push SDK; with no Getui server to reach there is nothing to connect. */
    public void initialize(Context context) {
    }

    /** Names the service that would receive pushes; none arrive on this host. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentService) {
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
