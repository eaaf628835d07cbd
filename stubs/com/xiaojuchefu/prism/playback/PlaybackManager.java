// Stand-in for Didi Prism's playback set-up (not served here); nothing is played back on this host.
package com.xiaojuchefu.prism.playback;

import android.app.Application;

public class PlaybackManager {
    private static PlaybackManager instance;

    private Application application;

    public static synchronized PlaybackManager getInstance() {
        if (instance == null) {
            instance = new PlaybackManager();
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }
}
