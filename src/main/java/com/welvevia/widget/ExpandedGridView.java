/*
 * A GridView that sizes its height to fit all of its content instead of the height it is given.
 */
package com.welvevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ExpandedGridView extends GridView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ExpandedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandedGridView(Context context) {
        super(context);
    }

    public ExpandedGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // When PatchProxy does not handle the call, the height spec becomes AT_MOST
        // Integer.MAX_VALUE >> 2, the largest size MeasureSpec's size bits hold, so every row
        // fits; the width spec passes through unchanged.
        if (!PatchProxy.proxy(new Object[]{new Integer(widthSpec), new Integer(heightSpec)}, this, changeQuickRedirect, false, 39427, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthSpec, expandSpec);
        }
    }
}
