/*
 * Holds a FrameLayout in root and returns it from getRoot, typed as View for ViewBinding, and from
 * getRootLayout, typed as FrameLayout.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutRoomMagicDragBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FrameLayout root;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return root;
    }

}
