/*
 * Implements ViewBinding for a layout rooted in a LinearLayout, with getRoot returning rootView;
 * changeQuickRedirect is the static Robust patch hook.
 */
package com.welvevia.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class FragmentSelectPicBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
