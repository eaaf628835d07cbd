/*
 * View-binding holder whose getRoot returns a stored RelativeLayout; the static
 * changeQuickRedirect field is the hook for Robust hot patching.
 */
package com.welvevia.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityItestBinding implements ViewBinding {
    private RelativeLayout rootView;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
