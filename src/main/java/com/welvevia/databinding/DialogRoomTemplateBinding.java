/*
 * Exposes a LinearLayout root view through the ViewBinding interface, with getRoot returning the
 * same object as getRootLayout.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DialogRoomTemplateBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Widens the LinearLayout to View to satisfy the ViewBinding contract.
        return getRootLayout();
    }
}
