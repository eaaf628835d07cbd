/*
 * Implements ViewBinding for a ConstraintLayout-rooted layout, with getRoot returning the rootView
 * field; changeQuickRedirect is the static hook read by Robust patching.
 */
package com.welvevia.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class FragmentNineGameNewestRecordBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
