/*
 * Holds a ConstraintLayout as the root of a ViewBinding; getRoot returns the same object as
 * getRootView, just typed as the View that the ViewBinding interface declares for callers.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class CircleDetailUserLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ConstraintLayout rootView;
    
    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }
}
