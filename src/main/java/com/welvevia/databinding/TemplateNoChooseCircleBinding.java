/*
 * ViewBinding for the no choose circle template, rooted in a ConstraintLayout kept in rootLayout.
 * getRoot returns that same instance by calling getRootLayout.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class TemplateNoChooseCircleBinding implements ViewBinding {
    private ConstraintLayout rootLayout;
    public static ChangeQuickRedirect changeQuickRedirect;

    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public View getRoot() {
        return this.getRootLayout();
    }
}
