/*
 * View-binding class for a ConstraintLayout-rooted layout; getRoot returns the root, and
 * changeQuickRedirect is the static hook Robust patching reads.
 */
package com.welvevia.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityLoginBinding implements ViewBinding {
    private ConstraintLayout rootView;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
