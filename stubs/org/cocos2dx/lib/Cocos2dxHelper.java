// Stand-in for the app's Cocos2d-x engine helper (org.cocos2dx.lib is not served here; the engine is native).
// sCocos2DxGLTextureView is the engine's render view once a game runs; no game engine runs on this host, so it
// stays null until something sets it. runOnGLThread queues work on one background thread that stands for the
// engine's GL thread; init/setSearchPath/onResume/onPause have no engine to tell.
package org.cocos2dx.lib;

import android.app.Activity;
import android.view.TextureView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxHelper {
    public static TextureView sCocos2DxGLTextureView;

    private static final ExecutorService sGLThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "GLThread");
        thread.setDaemon(true);
        return thread;
    });

    public static void init(Activity activity) {
    }

    public static void setSearchPath(String path) {
    }

    public static void runOnGLThread(Runnable runnable) {
        sGLThread.execute(runnable);
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
