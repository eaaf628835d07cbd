/*
 * View binding with a ConstraintLayout root: getRoot forwards to getRootView, which returns the
 * stored rootView field.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutInvitejoingroupItemBinding implements ViewBinding {

    /**
     * Robust patch hook field, declared static so it is shared by all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    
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
