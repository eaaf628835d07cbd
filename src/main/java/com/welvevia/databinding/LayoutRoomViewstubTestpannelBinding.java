/*
 * Holds a FlowLayout in root, returned as a View from getRoot and as a FlowLayout from
 * getRootLayout, so callers can skip the cast.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.rennonix.happy.hclibrary.view.FlowLayout;

public final class LayoutRoomViewstubTestpannelBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FlowLayout root;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public FlowLayout getRootLayout() {
        return root;
    }

}
