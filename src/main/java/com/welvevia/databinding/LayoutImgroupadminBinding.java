/*
 * View binding with a FrameLayout root: getRoot hands back getRootView, which returns the rootView
 * field as its concrete type.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutImgroupadminBinding implements ViewBinding {

    /**
     * Static patch hook for the Robust library; no method in this class reads it.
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
    public FrameLayout getRootView() {
        return this.rootView;
    }

    private FrameLayout rootView;
}
