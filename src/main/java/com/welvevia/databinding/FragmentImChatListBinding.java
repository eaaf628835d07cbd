/*
 * Implements ViewBinding for a FrameLayout-rooted layout, with getRoot returning rootView;
 * changeQuickRedirect is the static Robust patch hook.
 */
package com.welvevia.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class FragmentImChatListBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
