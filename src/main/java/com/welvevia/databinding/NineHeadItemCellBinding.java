/*
 * Presents a RelativeLayout as the root of a ViewBinding, and getRoot hands back whatever
 * getRootLayout holds, typed only as View for interface callers.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class NineHeadItemCellBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout rootLayout;

    @Override
    @NonNull
    public View getRoot() {
        // Delegating keeps both accessors returning one and the same object.
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootLayout;
    }
}
