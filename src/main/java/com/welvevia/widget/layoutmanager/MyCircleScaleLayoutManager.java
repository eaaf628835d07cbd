/*
 * Places the circular scale layout on screen. computeX adds a fixed offset of half the screen
 * width minus 50dp to the arc position from CircleScaleLayoutManager, and computeY passes the
 * parent's value through. onLayoutChildren logs any exception the parent layout throws instead of
 * letting it propagate. The Context from the constructor is kept because computeX needs it to read
 * the screen width and density.
 */
package com.welvevia.widget.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.utils.DensityUtils;
import com.rennonix.happy.hclibrary.base.util.LogUtil2;

public class MyCircleScaleLayoutManager extends CircleScaleLayoutManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;

    public MyCircleScaleLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int computeX(View itemView, float fraction) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{itemView, new Float(fraction)}, this, changeQuickRedirect, false, 39941, new Class[]{View.class, Float.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        int x = super.computeX(itemView, fraction);
        // On a 1080 px wide screen with 50dp at 150 px, this adds 540 - 150 = 390 to every x.
        int translationX = DensityUtils.getScreenWidth(context) / 2 - DensityUtils.dp2px(context, 50);
        return x + translationX;
    }

    @Override
    public int computeY(View itemView, float fraction) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{itemView, new Float(fraction)}, this, changeQuickRedirect, false, 39942, new Class[]{View.class, Float.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        return super.computeY(itemView, fraction);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{recycler, state}, this, changeQuickRedirect, false, 39943, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // An exception is logged and not rethrown, so the layout pass stops wherever it failed and
        // the children may be left only partly laid out.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            LogUtil2.logException(e);
        }
    }

}
