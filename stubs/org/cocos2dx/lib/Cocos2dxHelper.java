// Stand-in for the app's Cocos2d-x engine helper (org.cocos2dx.lib is not served here; the engine is native).
// sCocos2DxGLTextureView is the engine's render view once a game runs; no game engine runs on this host, so it
// stays null until something sets it.
package org.cocos2dx.lib;

import android.view.TextureView;

public class Cocos2dxHelper {
    public static TextureView sCocos2DxGLTextureView;
}
