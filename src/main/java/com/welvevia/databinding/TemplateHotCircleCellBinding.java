/*
 * ViewBinding for one hot circle cell. Its FrameLayout root is stored in rootLayout and returned
 * typed by getRootLayout, and as a View by getRoot through it.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class TemplateHotCircleCellBinding implements ViewBinding {
    private FrameLayout rootLayout;
    public static ChangeQuickRedirect changeQuickRedirect;

    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public View getRoot() {
        return this.getRootLayout();
    }
}
