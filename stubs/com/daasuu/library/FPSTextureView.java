// Stand-in for FPSAnimator's FPSTextureView (com.daasuu:FPSAnimator is not served here), doing its work: a
// TextureView that, while ticking, redraws its display objects at a fixed rate (fps, default 30) on a
// background timer; an object whose tween is over stays until removed.
package com.daasuu.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.TextureView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FPSTextureView extends TextureView {
    private final List<DisplayObject> displayList = new ArrayList<>();
    private Timer timer;
    private int fps = 30;

    public FPSTextureView(Context context) {
        this(context, null);
    }

    public FPSTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOpaque(false);
    }

    public FPSTextureView addChild(DisplayObject displayObject) {
        synchronized (displayList) {
            displayList.add(displayObject);
        }
        return this;
    }

    public FPSTextureView removeChild(long id) {
        synchronized (displayList) {
            Iterator<DisplayObject> it = displayList.iterator();
            while (it.hasNext()) {
                if (it.next().getId() == id) {
                    it.remove();
                }
            }
        }
        return this;
    }

    public void removeAllChildren() {
        synchronized (displayList) {
            displayList.clear();
        }
        drawFrame();
    }

    public boolean isTicking() {
        return timer != null;
    }

    public FPSTextureView tickStart() {
        if (timer == null) {
            timer = new Timer("FPSTextureView", true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    drawFrame();
                }
            }, 0, 1000L / fps);
        }
        return this;
    }

    public void tickStop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void drawFrame() {
        long now = System.currentTimeMillis();
        List<DisplayObject> snapshot;
        synchronized (displayList) {
            snapshot = new ArrayList<>(displayList);
        }
        Canvas canvas = isAvailable() ? lockCanvas() : null;
        if (canvas != null) {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }
        try {
            for (DisplayObject object : snapshot) {
                object.draw(canvas, now);
            }
        } finally {
            if (canvas != null) {
                unlockCanvasAndPost(canvas);
            }
        }
    }
}
