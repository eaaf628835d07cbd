/*
 * Exposes a view binding whose root is itself a RoundedImageView, with its concrete type through
 * getRootLayout and as a View through getRoot.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class RoomDialogBannerItemLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private RoundedImageView rootLayout;

    @NonNull
    public RoundedImageView getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }
}
