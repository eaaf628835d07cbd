/*
 * Exposes a GridView root: getRoot delegates to getRootView, which returns the private rootView
 * field typed as GridView, so callers can use grid methods directly.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class BottomVpGridviewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private GridView rootView;

    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public GridView getRootView() {
        return this.rootView;
    }
}
