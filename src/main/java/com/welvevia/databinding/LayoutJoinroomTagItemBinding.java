/*
 * View binding with a LinearLayout root: getRoot forwards to getRootView, which returns the
 * rootView field unchanged.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutJoinroomTagItemBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    
    /**
     * Returns the same object as getRootView, typed as View to satisfy ViewBinding.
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
    public LinearLayout getRootView() {
        return this.rootView;
    }

    private LinearLayout rootView;
}
