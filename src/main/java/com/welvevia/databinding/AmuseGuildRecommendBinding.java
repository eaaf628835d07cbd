/*
 * View binding whose root is the ConstraintLayout held in rootView; getRoot meets the ViewBinding
 * contract by returning that same object through getRootLayout, so the two getters always agree.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class AmuseGuildRecommendBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ConstraintLayout rootView;

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }
}
