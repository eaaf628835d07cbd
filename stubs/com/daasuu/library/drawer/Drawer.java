// Stand-in for FPSAnimator's drawer type (not served here): draws one frame of a display object.
package com.daasuu.library.drawer;

import android.graphics.Canvas;

public interface Drawer {
    void draw(Canvas canvas, float x, float y, int alpha, float scaleX, float scaleY, float rotation);
}
