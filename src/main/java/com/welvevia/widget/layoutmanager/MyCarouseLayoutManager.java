/*
 * A carousel layout whose only change is to shift each item's x position 100 pixels left of where
 * CarouselLayoutManager places it.
 */
package com.welvevia.widget.layoutmanager;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MyCarouseLayoutManager extends CarouselLayoutManager {

    protected MyCarouseLayoutManager() {
        // Passes a null context and orientation 0 to the parent; the constructor is protected, so
        // only subclasses or classes in the same package can create one.
        super(null, 0);
    }

    @Override
    public int computeX(View itemView, float fraction) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{itemView, new Float(fraction)}, this, changeQuickRedirect, false, 39940, new Class[]{View.class, Float.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        return super.computeX(itemView, fraction) - 100;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
