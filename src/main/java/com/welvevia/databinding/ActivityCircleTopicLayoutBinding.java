/*
 * View binding whose root is a CoordinatorLayout. getRoot delegates to getRootLayout, which
 * exposes the concrete layout type.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityCircleTopicLayoutBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    private CoordinatorLayout rootLayout;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public CoordinatorLayout getRootLayout() {
        return this.rootLayout;
    }
}
