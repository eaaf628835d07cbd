/*
 * Exposes the rootView ConstraintLayout as the ViewBinding root: getRoot returns it as a View by
 * delegating to getRootLayout, which returns it typed.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutPersonVoiceItemBinding implements ViewBinding {
    private ConstraintLayout rootView;

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
