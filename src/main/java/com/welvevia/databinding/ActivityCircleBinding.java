/*
 * View binding whose root is a FrameLayout. getRoot returns the same object as getRootLayout, but
 * typed as View.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityCircleBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    private FrameLayout rootLayout;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }
}
