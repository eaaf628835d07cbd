/*
 * Text view whose compound drawables (left, top, right, bottom) are resized to per-side sizes read
 * from the TextImageView styleable attributes. The attribute-taking constructors call
 * readAttributes, which stores the eight sizes and then calls applyDrawableBounds. That method
 * scales each drawable through scaleDrawable and reinstalls all four with setCompoundDrawables,
 * which keeps the bounds set on each drawable. The single-argument constructor reads no
 * attributes, so it applies no sizing.
 */
package com.welvevia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welvevia.R;

public class TextImageView extends AppCompatTextView {
    /**
     * Target sizes in pixels for each side; 0 means unspecified, and scaleDrawable then derives it
     * from the other dimension when that one is non-zero.
     */
    private int leftHeight;
    private int leftWidth;
    private int topHeight;
    private int topWidth;
    private int rightHeight;
    private int rightWidth;
    private int bottomHeight;
    private int bottomWidth;

    public TextImageView(Context context) {
        super(context);
    }

    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public TextImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    public void readAttributes(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextImageView);
        // getDimensionPixelOffset converts the dimension to an int pixel offset by truncation; an
        // absent attribute yields the default 0.
        leftWidth = a.getDimensionPixelOffset(R.styleable.TextImageView_leftWidth, 0);
        leftHeight = a.getDimensionPixelOffset(R.styleable.TextImageView_leftHeight, 0);
        topWidth = a.getDimensionPixelOffset(R.styleable.TextImageView_topWidth, 0);
        topHeight = a.getDimensionPixelOffset(R.styleable.TextImageView_topHeight, 0);
        rightWidth = a.getDimensionPixelOffset(R.styleable.TextImageView_rightWidth, 0);
        rightHeight = a.getDimensionPixelOffset(R.styleable.TextImageView_rightHeight, 0);
        bottomWidth = a.getDimensionPixelOffset(R.styleable.TextImageView_bottomWidth, 0);
        bottomHeight = a.getDimensionPixelOffset(R.styleable.TextImageView_bottomHeight, 0);
        // The TypedArray must be recycled once read; all values have already been copied into
        // fields.
        a.recycle();

        applyDrawableBounds();
    }


    private void applyDrawableBounds() {

        Drawable[] drawables = getCompoundDrawables();

        // getCompoundDrawables returns left, top, right, bottom in that index order, matching the
        // four cases.
        for (int i = 0; i < drawables.length; ++i) {
            switch (i) {
                case 0:
                    scaleDrawable(drawables[0], leftWidth, leftHeight);
                    break;
                case 1:
                    scaleDrawable(drawables[1], topWidth, topHeight);
                    break;
                case 2:
                    scaleDrawable(drawables[2], rightWidth, rightHeight);
                    break;
                case 3:
                    scaleDrawable(drawables[3], bottomWidth, bottomHeight);
                    break;
            }
        }
        // Unlike the WithIntrinsicBounds variant, setCompoundDrawables keeps the bounds just
        // assigned, so the scaled sizes take effect.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    // a zero width or height is derived from the other one using the intrinsic aspect ratio
    private void scaleDrawable(Drawable drawable, int width, int height){
        if (drawable != null) {
            // Height over width, cast to double to avoid integer division; a 100x50 intrinsic
            // drawable gives 0.5.
            double ratio = drawable.getIntrinsicHeight() / (double)drawable.getIntrinsicWidth();
            drawable.setBounds(0, 0, width, height);
            Rect bounds = drawable.getBounds();
            // When both sizes are 0 the drawable stays at bounds 0,0,0,0. With ratio 0.5, width 40
            // and height 0 gives bottom 20, while width 0 and height 30 gives right 60.
            if (bounds.right != 0 || bounds.bottom != 0) {
                if (bounds.right == 0) {
                    bounds.right = (int) (bounds.bottom / ratio);
                    drawable.setBounds(bounds);
                }
                if (bounds.bottom == 0) {
                    bounds.bottom = (int) (bounds.right * ratio);
                    drawable.setBounds(bounds);
                }
            }
        }
    }
}
