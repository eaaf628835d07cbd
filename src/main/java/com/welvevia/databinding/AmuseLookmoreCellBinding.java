/*
 * Binding with a RelativeLayout root. getRootLayout returns rootView with its concrete type, and
 * getRoot, which ViewBinding requires, returns the same object as a View.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class AmuseLookmoreCellBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private RelativeLayout rootView;

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }
}
