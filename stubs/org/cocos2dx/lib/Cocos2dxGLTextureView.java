// Stand-in for Cocos2d-x's Cocos2dxGLTextureView (org.cocos2dx.lib is not served here): the TextureView the engine
// renders into. No GL renderer runs on this host; the view only holds the renderer and the text input box it is given.
package org.cocos2dx.lib;

import android.content.Context;
import android.view.TextureView;

public class Cocos2dxGLTextureView extends TextureView {

    private Cocos2dxRenderer mCocos2dxRenderer;
    private Cocos2dxEditText mCocos2dxEditText;

    public Cocos2dxGLTextureView(Context context) {
        super(context);
    }

    public void setCocos2dxRenderer(Cocos2dxRenderer renderer) {
        mCocos2dxRenderer = renderer;
    }

    public void setCocos2dxEditText(Cocos2dxEditText editText) {
        mCocos2dxEditText = editText;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
