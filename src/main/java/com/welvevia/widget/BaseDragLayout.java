/*
 * Places its children in one row, left to right, each at its measured size and all aligned to the
 * top. It reports the sum of their widths as its own width and the tallest child as its height.
 * After inflation it finds two children by id for dragContent and dragAction, and on each size
 * change it stores the second child's width in childWidth. It needs at least two children by the
 * first size change, because getChildAt(1) is read without a check.
 */
package com.welvevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.shengdao.R;

public class BaseDragLayout extends ViewGroup {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int childWidth;

    public View dragContent;
    public View dragAction;

    public BaseDragLayout(Context context) {
        super(context);
    }

    public BaseDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 39320, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Each child gets the parent's measure specs as they are, and the total is set without
        // checking it against those specs, so the row can be wider than the space offered; margins
        // and padding are not counted.
        int width = 0;
        int height = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            width += childView.getMeasuredWidth();
            height = Math.max(height, childView.getMeasuredHeight());
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), l, t, r, b}, this, changeQuickRedirect, false, 39321, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        int childCount = getChildCount();
        int x_distance = 0;
        // Each child starts where the one before it ended: widths 300 and 120 place the children
        // at 0 to 300 and 300 to 420.
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            childView.layout(x_distance, 0, x_distance + childView.getMeasuredWidth(),
                    childView.getMeasuredHeight());
            x_distance += childView.getMeasuredWidth();
        }
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39322, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onFinishInflate();
        // The two ids come from different R classes; either lookup returns null if no descendant
        // has that id.
        dragContent = findViewById(R.id.drag_content);
        dragAction = findViewById(com.welvevia.R.id.drag_action);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{w, h, oldw, oldh}, this, changeQuickRedirect, false, 39323, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        super.onSizeChanged(w, h, oldw, oldh);
        childWidth = getChildAt(1).getMeasuredWidth();
    }

}
