/*
 * Presents a ConstraintLayout as the root of a ViewBinding, and getRoot hands back whatever
 * getRootLayout holds, typed only as View for callers of the interface.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class PackageItemCellBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    private ConstraintLayout rootLayout;

    @Override
    @NonNull
    public View getRoot() {
        // Delegating keeps both accessors returning one and the same object.
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
