/*
 * Binds a layout whose root is a single TextView. getRoot returns it as a plain View through
 * getRootView, which keeps the TextView type, and changeQuickRedirect is the patch hook.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutMeTagselectBinding implements ViewBinding {
    @NonNull
    private TextView rootView;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public TextView getRootView() {
        return rootView;
    }
}
