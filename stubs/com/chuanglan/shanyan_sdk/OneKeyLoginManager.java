// Stand-in for Shanyan's one-key login (not served here; it needs the carrier's network authentication). This host
// has no carrier, so the number can't be fetched and the auth page can't open: getPhoneInfo answers 1023 (later, on the main thread) and
// openLoginAuth answers 1023 to the open listener, and no token is ever given (sign-in: not completed).
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** Result code for "pre-fetch / auth unavailable" (no carrier network). */
    public static final int CODE_UNAVAILABLE = 1023;
    private static final String UNAVAILABLE = "{\"innerDesc\":\"no carrier network on this device\"}";

    private static OneKeyLoginManager instance;

    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private ActionListener actionListener;
    private OneKeyLoginListener oneKeyLoginListener;

    public static synchronized OneKeyLoginManager getInstance() {
        if (instance == null) {
            instance = new OneKeyLoginManager();
        }
        return instance;
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
        this.portraitConfig = portraitConfig;
        this.landscapeConfig = landscapeConfig;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /** The carrier query runs in the background; its answer comes later on the main thread. */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.getPhoneInfoStatus(CODE_UNAVAILABLE, UNAVAILABLE));
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        oneKeyLoginListener = loginListener;
        if (openListener != null) {
            openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, UNAVAILABLE);
        }
    }

    public void finishAuthActivity() {
    }

    public void removeAllListener() {
        actionListener = null;
        oneKeyLoginListener = null;
    }

    public void unregisterOnClickPrivacyListener() {
        actionListener = null;
    }
}
