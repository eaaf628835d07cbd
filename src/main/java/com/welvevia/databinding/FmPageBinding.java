/*
 * Holds a SmartRefreshLayout as the binding's root. getRoot returns it as a plain View by calling
 * getRootRefreshLayout, so both accessors share the one stored refresh layout field.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmPageBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SmartRefreshLayout rootRefreshLayout;

    @Override
    public View getRoot() {
        return getRootRefreshLayout();
    }

    public SmartRefreshLayout getRootRefreshLayout() {
        return this.rootRefreshLayout;

    }
}
