/*
 * Exposes the rootLayout field as this binding's root, typed as View through getRoot and as
 * LinearLayout through getRootLayout.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutCircleUserActiveInfoBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    @Override
    public View getRoot() {
        // Delegates to getRootLayout, so both accessors return the same object.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
}
