/*
 * Supplies a ConstraintLayout as the ViewBinding root; getRoot hands back the same object as the
 * typed getRootLayout accessor, and the class holds a static changeQuickRedirect field for the
 * Robust patch library.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 频道分享消息body
 */
public final class ImChannelShareContentLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private ConstraintLayout rootLayout;

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

}
