/*
 * Exposes a Material TabLayout root: getRoot delegates to getRootView, which returns the private
 * rootView field typed as TabLayout so tabs can be used directly.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;

public final class CellTabBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private TabLayout rootView;

    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public TabLayout getRootView() {
        return this.rootView;
    }
}
