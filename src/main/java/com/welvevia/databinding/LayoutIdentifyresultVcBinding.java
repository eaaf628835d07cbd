/*
 * Exposes a RelativeLayout as the only view of this binding, through both the generic and the
 * typed accessor.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutIdentifyresultVcBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout rootLayout;

    /**
     * Satisfies ViewBinding by returning the RelativeLayout from getRootLayout as a plain View.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }
}
