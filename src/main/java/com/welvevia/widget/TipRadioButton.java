/*
 * Radio button that can draw a filled dot over itself after normal drawing, toggled by setTipOn,
 * which also invalidates the view. Each constructor builds an inner TipStyle for the dot's radius
 * and color. onDraw places the dot near the top drawable's right edge when there is one, otherwise
 * near the view's right edge.
 */
package com.welvevia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class TipRadioButton extends AppCompatRadioButton {
    private boolean showTip = false;

    private TipStyle style;

    public TipRadioButton(Context context) {
        super(context);
        initStyle();
    }

    public TipRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle();
    }

    public TipRadioButton(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle();
    }


    private void initStyle() {
        style = new TipStyle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (showTip) {
            // Default center sits dotRadius in from the right edge and one diameter down from the
            // top.
            float centerWidth = this.getWidth() - style.dotRadius;
            float centerHeight = style.dotRadius * 2;


            Drawable[] drawables = this.getCompoundDrawables();

            Drawable d = drawables[1];// 获取图片

            if (d != null) {

                int iw = d.getIntrinsicWidth();

                if (iw > 0) {
                    // Centers the dot on the top drawable's right edge. For example, width 200,
                    // drawable 48 and radius 8 give 100 + 24 - 16 = 108, and both halves use
                    // integer division.
                    centerWidth = this.getWidth() / 2 + iw/2- style.dotRadius * 2;
                }

            }

            Paint paint = this.getPaint();
            // The view's own text paint is borrowed, so its color is saved here and restored after
            // the circle is drawn.
            int color = paint.getColor();
            paint.setColor(style.dotColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerWidth, centerHeight, style.dotRadius,
                    paint);
            paint.setColor(color);
        }
    }

    /**
     * 显示小红点
     */
    public void setTipOn(boolean pos) {
        this.showTip = pos;
        invalidate();
    }

    /**
     * 小图标样式
     *
     * @dotColor 小图标的颜色
     * @dotRadius 小图表的大小
     */
    public class TipStyle {
        int dotRadius;
        int dotColor;


        TipStyle() {
            // 4dp converted to pixels with rounding; at density 2.0 this gives (int) 8.5 = 8.
            dotRadius = (int) (getContext().getResources().getDisplayMetrics().density * 4 + 0.5f);
            dotColor = Color.parseColor("#FF5276");


        }
    }
}
