// Stand-in for FPSAnimator's DisplayObject (com.daasuu:FPSAnimator is not served here), doing its work: an object
// drawn by a Drawer whose position, alpha, scale and rotation follow a tween of steps (transform, alpha, to,
// waitTime, call). FPSTextureView asks it to draw itself at each frame's elapsed time.
package com.daasuu.library;

import android.graphics.Canvas;
import android.view.animation.Interpolator;
import com.daasuu.library.callback.AnimCallBack;
import com.daasuu.library.drawer.Drawer;
import com.daasuu.library.easing.Ease;
import java.util.ArrayList;
import java.util.List;

public class DisplayObject {
    private final long id;
    private Drawer drawer;
    private final List<Step> steps = new ArrayList<>();
    private float x;
    private float y;
    private float alpha = 255;
    private float scaleX = 1;
    private float scaleY = 1;
    private float rotation;
    private long startTime = -1;
    private int stepIndex;
    private long stepStart;
    private float[] from;

    public DisplayObject(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public DisplayObject with(Drawer drawer) {
        this.drawer = drawer;
        return this;
    }

    public TweenComposer tween() {
        return new TweenComposer();
    }

    /** Draws the object as it is at {@code now} (ms); false once its tween is over. */
    boolean draw(Canvas canvas, long now) {
        if (startTime < 0) {
            startTime = now;
            stepStart = now;
        }
        while (stepIndex < steps.size()) {
            Step step = steps.get(stepIndex);
            if (from == null) {
                from = new float[]{x, y, alpha, scaleX, scaleY, rotation};
            }
            long elapsed = now - stepStart;
            if (elapsed < step.duration) {
                step.apply(this, from, step.progress(elapsed * 1f / step.duration));
                break;
            }
            step.apply(this, from, 1f);
            if (step.callBack != null) {
                step.callBack.call();
            }
            stepStart += step.duration;
            stepIndex++;
            from = null;
        }
        if (drawer != null && canvas != null) {
            drawer.draw(canvas, x, y, Math.round(alpha), scaleX, scaleY, rotation);
        }
        return stepIndex < steps.size();
    }

    private static final class Step {
        long duration;
        float[] target;
        Ease ease = Ease.NONE;
        Interpolator interpolator;
        AnimCallBack callBack;

        float progress(float t) {
            return interpolator != null ? interpolator.getInterpolation(t) : ease.apply(t);
        }

        void apply(DisplayObject o, float[] from, float p) {
            if (target == null) {
                return;
            }
            o.x = lerp(from[0], target[0], p);
            o.y = lerp(from[1], target[1], p);
            o.alpha = lerp(from[2], target[2], p);
            o.scaleX = lerp(from[3], target[3], p);
            o.scaleY = lerp(from[4], target[4], p);
            o.rotation = lerp(from[5], target[5], p);
        }

        private static float lerp(float a, float b, float p) {
            return Float.isNaN(b) ? a : a + (b - a) * p;
        }
    }

    public class TweenComposer {

        /** Puts the object there at once. */
        public TweenComposer transform(float x, float y, int alpha, float scaleX, float scaleY, float rotation) {
            Step step = new Step();
            step.target = new float[]{x, y, alpha, scaleX, scaleY, rotation};
            steps.add(step);
            return this;
        }

        public TweenComposer alpha(long duration, float alpha) {
            Step step = new Step();
            step.duration = duration;
            step.target = new float[]{Float.NaN, Float.NaN, alpha, Float.NaN, Float.NaN, Float.NaN};
            steps.add(step);
            return this;
        }

        public TweenComposer to(long duration, float x, float y, int alpha, float scaleX, float scaleY, float rotation,
                Ease ease, Interpolator interpolator) {
            Step step = new Step();
            step.duration = duration;
            step.target = new float[]{x, y, alpha, scaleX, scaleY, rotation};
            step.ease = ease != null ? ease : Ease.NONE;
            step.interpolator = interpolator;
            steps.add(step);
            return this;
        }

        public TweenComposer to(long duration, int x, int y, int alpha, float scaleX, float scaleY, float rotation,
                Ease ease, Interpolator interpolator) {
            return to(duration, (float) x, (float) y, alpha, scaleX, scaleY, rotation, ease, interpolator);
        }

        public TweenComposer waitTime(long duration) {
            Step step = new Step();
            step.duration = duration;
            steps.add(step);
            return this;
        }

        public TweenComposer call(AnimCallBack callBack) {
            Step step = new Step();
            step.callBack = callBack;
            steps.add(step);
            return this;
        }

        public DisplayObject end() {
            return DisplayObject.this;
        }
    }
}
