// Stand-in for FPSAnimator's cubic-bezier interpolator (not served here): the CSS-style curve through (0,0),
// (x1,y1), (x2,y2), (1,1), solved for x by Newton steps.
package com.daasuu.library.util;

import android.view.animation.Interpolator;

public class CubicBezierInterpolator implements Interpolator {
    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public float getInterpolation(float input) {
        float t = input;
        for (int i = 0; i < 8; i++) {
            float x = bezier(t, x1, x2) - input;
            float dx = derivative(t, x1, x2);
            if (Math.abs(x) < 1e-5f || dx == 0) {
                break;
            }
            t -= x / dx;
        }
        return bezier(Math.max(0, Math.min(1, t)), y1, y2);
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    private static float derivative(float t, float p1, float p2) {
        float u = 1 - t;
        return 3 * u * u * p1 + 6 * u * t * (p2 - p1) + 3 * t * t * (1 - p2);
    }
}
