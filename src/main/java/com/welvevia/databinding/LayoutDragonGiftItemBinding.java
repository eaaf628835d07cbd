/*
 * Exposes the rootLayout field as this binding's root, typed as View through getRoot and as
 * FrameLayout through getRootLayout.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutDragonGiftItemBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootLayout;

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    @Override
    public View getRoot() {
        // Delegates to getRootLayout, so both accessors return the same object.
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }
}
