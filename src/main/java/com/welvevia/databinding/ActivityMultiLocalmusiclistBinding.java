/*
 * View-binding holder for a LinearLayout-rooted layout: getRoot returns the root, and
 * changeQuickRedirect is the static field Robust hot patching uses.
 */
package com.welvevia.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityMultiLocalmusiclistBinding implements ViewBinding {
    private LinearLayout rootView;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
