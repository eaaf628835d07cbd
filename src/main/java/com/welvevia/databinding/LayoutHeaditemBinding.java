/*
 * The root view is a RoundedImageView with no container around it, exposed both as a View and as
 * its own type.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class LayoutHeaditemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RoundedImageView avatarView;

    /**
     * Returns the image view widened to View, the same object that getAvatarView returns.
     */
    @Override
    public View getRoot() {
        return getAvatarView();
    }

    @NonNull
    public RoundedImageView getAvatarView() {
        return this.avatarView;
    }
}
