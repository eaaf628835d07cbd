// Stand-in for Didi Prism's playback dispatcher (not served here): keeps the window adapter it is attached to.
package com.xiaojuchefu.prism.playback;

public class PlaybackDispatcher {
    private static PlaybackDispatcher instance;

    private WindowCallbacks windowCallbacks;

    public static synchronized PlaybackDispatcher getInstance() {
        if (instance == null) {
            instance = new PlaybackDispatcher();
        }
        return instance;
    }

    public void attach(WindowCallbacks windowCallbacks) {
        this.windowCallbacks = windowCallbacks;
    }
}
