/*
 * Binds a FrameLayout root to the ViewBinding contract, with getRoot widening the value returned
 * by getRootLayout to View.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ViewBottommoreAdminOptionViewBinding implements ViewBinding {
    /**
     * Public static Robust patch hook. Nothing in this class reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private FrameLayout rootLayout;

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }
}
