/*
 * Draws one horizontal dashed line across the view's full width at its vertical middle, in a light
 * grey stroke three pixels wide.
 */
package com.rennonix.happy.hclibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DashLineView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Path path;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#D4D1D8"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0f);
        // Each dash period is 15 pixels drawn and 5 pixels skipped, starting at phase zero, so a
        // view 300 pixels wide shows 15 dashes.
        paint.setPathEffect(new DashPathEffect(new float[]{15.0f, 5.0f}, 0.0f));
        this.path = new Path();
    }

    /**
     * The path is reset and rebuilt on every draw so that size changes take effect; integer
     * division puts the line at y 3 in a view 7 pixels tall.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 41392, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        int height = getHeight() / 2;
        this.path.reset();
        this.path.moveTo(0.0f, (float) height);
        this.path.lineTo((float) getWidth(), (float) height);
        canvas.drawPath(this.path, this.paint);
    }
}
