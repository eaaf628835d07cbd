/*
 * Exposes a RelativeLayout as the binding root, available as a View through getRoot or with its
 * concrete type.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutGiftWallPageBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout rootLayout;

    /**
     * Returns the same reference as getRootLayout, widened to View for generic ViewBinding
     * callers.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }
}
