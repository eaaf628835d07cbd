package com.welvevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutIndicatiorBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    
    /**
     * Meets the ViewBinding contract with the same TextView that getRootView returns, widened to
     * View.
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
    public TextView getRootView() {
        return this.rootView;
    }

    private TextView rootView;
}
