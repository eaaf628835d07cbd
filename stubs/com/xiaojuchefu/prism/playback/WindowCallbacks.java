// Stand-in for Didi Prism's window adapter (not served here): the activity window whose events playback follows.
package com.xiaojuchefu.prism.playback;

import android.view.Window;

public class WindowCallbacks {
    private final Window window;

    public WindowCallbacks(Window window) {
        this.window = window;
    }

    public Window getWindow() {
        return window;
    }
}
