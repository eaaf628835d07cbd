/*
 * Gives ViewBinding callers a ConstraintLayout root and keeps no references to any child views of
 * that layout.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutFindInterestCircleItemNewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ConstraintLayout rootLayout;


    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Typed accessor for callers that need ConstraintLayout methods; getRoot returns this same
     * reference widened to View.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }
}
