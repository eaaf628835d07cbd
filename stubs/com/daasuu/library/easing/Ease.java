// Stand-in for FPSAnimator's Ease (com.daasuu:FPSAnimator is not served here): easing curves over t in [0, 1].
package com.daasuu.library.easing;

public enum Ease {
    NONE,
    QUAD_OUT,
    CUBIC_OUT,
    BACK_OUT,
    CIRC_OUT;

    public float apply(float t) {
        switch (this) {
            case QUAD_OUT:
                return t * (2 - t);
            case CUBIC_OUT: {
                float u = t - 1;
                return u * u * u + 1;
            }
            case BACK_OUT: {
                float s = 1.70158f;
                float u = t - 1;
                return u * u * ((s + 1) * u + s) + 1;
            }
            case CIRC_OUT: {
                float u = t - 1;
                return (float) Math.sqrt(1 - u * u);
            }
            default:
                return t;
        }
    }
}
