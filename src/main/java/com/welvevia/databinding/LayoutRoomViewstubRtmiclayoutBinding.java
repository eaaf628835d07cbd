/*
 * Stores a ConstraintLayout in root and returns that same object from getRoot, as a View, and from
 * getRootLayout, with its own type.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutRoomViewstubRtmiclayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ConstraintLayout root;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return root;
    }

}
