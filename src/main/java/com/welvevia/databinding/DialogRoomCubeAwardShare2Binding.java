/*
 * Wraps a LinearLayout kept in rootLayout as a view binding. getRoot delegates to getRootLayout,
 * so both return the same object, typed as View or as LinearLayout.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DialogRoomCubeAwardShare2Binding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LinearLayout rootLayout;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }
}
