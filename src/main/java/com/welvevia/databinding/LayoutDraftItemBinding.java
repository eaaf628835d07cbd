/*
 * Exposes the rootLayout field as this binding's root, typed as View through getRoot and as
 * ConstraintLayout through getRootLayout.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutDraftItemBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootLayout;

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    @Override
    public View getRoot() {
        // Delegates to getRootLayout, so both accessors return the same object.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
