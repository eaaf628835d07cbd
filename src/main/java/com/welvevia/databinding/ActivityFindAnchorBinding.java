/*
 * Holds a ConstraintLayout root and serves it to ViewBinding callers, with getRoot returning the
 * same object as getRootLayout, widened to View.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityFindAnchorBinding implements ViewBinding {
    private ConstraintLayout rootView;

    // The root view of the binding.
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public View getRoot(){
        return getRootLayout();
    }
}
