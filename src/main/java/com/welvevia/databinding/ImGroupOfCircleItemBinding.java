/*
 * Carries a RelativeLayout root for the ViewBinding contract: getRoot returns what the typed
 * getRootLayout accessor gives, and the class keeps a static changeQuickRedirect field for the
 * Robust patch library.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 圈子item
 */
public final class ImGroupOfCircleItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

}
