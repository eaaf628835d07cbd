// Stand-in for Didi Prism's AppLifecycler (not served here): the activity playback runs in.
package com.xiaojuchefu.prism.playback;

import android.app.Activity;
import java.lang.ref.WeakReference;

public class AppLifecycler {
    private static AppLifecycler instance;

    private WeakReference<Activity> currentActivity;

    public static synchronized AppLifecycler getInstance() {
        if (instance == null) {
            instance = new AppLifecycler();
        }
        return instance;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
