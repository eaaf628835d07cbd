/*
 * Lays out children left to right and wraps to a new row when the next child, margins included,
 * would exceed the width inside the horizontal padding. onMeasure computes each child's rectangle
 * into childRects and sizes the view to the widest row and the summed row heights, plus padding.
 * onLayout then applies those rectangles by child index, so it relies on the child count being
 * unchanged since the last measure.
 */
package com.rennonix.happy.hclibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds one rectangle per child, in child order, in this layout's coordinates with padding and
     * margins already applied.
     */
    private List<ChildRect> childRects;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.childRects = new ArrayList();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 41401, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int widthPoint = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        // In the loop, curLineHeight is the tallest child in the current row and curCount the
        // summed height of the finished rows. maxLineWidth is the width already used in the
        // current row, and curLineWidth the widest finished row.
        int curLineHeight = 0;
        int curCount = 0;
        int curLineWidth = 0;
        int maxLineWidth = 0;
        this.childRects.clear();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams mlp = (MarginLayoutParams) child.getLayoutParams();
            // A gone child takes zero size and never wraps, so it gets an empty rectangle at the
            // current position.
            boolean gone = child.getVisibility() == View.GONE;
            int childViewWidth = gone ? 0 : child.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
            int childViewHeight = gone ? 0 : child.getMeasuredHeight() + mlp.topMargin + mlp.bottomMargin;
            // Example with 100 pixels available, no padding or margins, and children of 40x20,
            // 40x25 and 30x10: the first two fit in row one at left 0 and 40, giving a row 80 wide
            // and 25 high. The third would reach 110, so it wraps to left 0, top 25, and the
            // measured size is 80 by 35. A child wider than the whole space wraps even from an
            // empty row, which adds a zero-height row.
            if (!gone && childViewWidth + maxLineWidth > widthPoint - getPaddingLeft() - getPaddingRight()) {
                curLineWidth = Math.max(curLineWidth, maxLineWidth);
                curCount += curLineHeight;
                this.childRects.add(new ChildRect(getPaddingLeft() + mlp.leftMargin, curCount + getPaddingTop() + mlp.topMargin, (getPaddingLeft() + childViewWidth) - mlp.rightMargin, (curCount + getPaddingTop() + childViewHeight) - mlp.bottomMargin));
                maxLineWidth = childViewWidth;
                curLineHeight = childViewHeight;
            } else {
                this.childRects.add(new ChildRect(getPaddingLeft() + maxLineWidth + mlp.leftMargin, curCount + getPaddingTop() + mlp.topMargin, (maxLineWidth + getPaddingLeft() + childViewWidth) - mlp.rightMargin, (curCount + getPaddingTop() + childViewHeight) - mlp.bottomMargin));
                maxLineWidth += childViewWidth;
                curLineHeight = Math.max(curLineHeight, childViewHeight);
            }
            // The last child closes its row so that the row's height and width count toward the
            // measured size; with no children the size is padding alone.
            if (i == childCount - 1) {
                curLineWidth = Math.max(maxLineWidth, curLineWidth);
                curCount += curLineHeight;
            }
        }
        MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE);
        setMeasuredDimension(curLineWidth + getPaddingLeft() + getPaddingRight(), curCount + getPaddingTop() + getPaddingBottom());
    }

    /**
     * Inflated children get MarginLayoutParams, which onMeasure casts every child's params to, so
     * children added from code must carry such params too.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 41402, new Class[]{AttributeSet.class}, ViewGroup.LayoutParams.class);
        if (proxyResult.isSupported) {
            return (ViewGroup.LayoutParams) proxyResult.result;
        }
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 41403, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            ChildRect childRect = this.childRects.get(i);
            child.layout(childRect.left, childRect.top, childRect.right, childRect.bottom);
        }
    }

    public class ChildRect {
        int bottom;
        int left;
        int right;
        int top;

        public ChildRect(int left2, int top2, int right2, int bottom2) {
            this.left = left2;
            this.top = top2;
            this.right = right2;
            this.bottom = bottom2;
        }
    }
}
