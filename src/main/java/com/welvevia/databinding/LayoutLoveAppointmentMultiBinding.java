/*
 * View binding with a ConstraintLayout root: getRoot forwards to getRootView, so both expose the
 * single rootView field.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutLoveAppointmentMultiBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    
    /**
     * Interface getter; the result is the same object as getRootView's, typed as View.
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
