/*
 * View binding with a ConstraintLayout root: getRoot calls getRootView, which returns the stored
 * rootView field.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutListenPkMicBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    
    /**
     * Gives the ViewBinding interface a View; callers needing ConstraintLayout methods use
     * getRootView.
     */
    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Returns the root view of this binding.
     *
     * @return The root view
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private ConstraintLayout rootView;
}
