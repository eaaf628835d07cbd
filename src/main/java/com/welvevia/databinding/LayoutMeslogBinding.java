/*
 * Binds a layout with a RelativeLayout root. getRoot returns it as a View by calling getRootView,
 * which keeps the typed reference, and changeQuickRedirect is the patch hook.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutMeslogBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }
}
