/*
 * Gives view-binding access to a layout whose root is a WrapLayout: getRoot returns the object in
 * rootLayout typed as View, and getRootLayout returns it as a WrapLayout.
 */
package com.welvevia.databinding;

import am.widget.wraplayout.WrapLayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutRecordTagsBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private WrapLayout rootLayout;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public WrapLayout getRootLayout() {
        return rootLayout;
    }

}
