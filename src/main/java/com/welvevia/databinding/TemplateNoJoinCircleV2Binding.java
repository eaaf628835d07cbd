/*
 * Same shape as the first no join circle binding: a LinearLayout root in rootLayout, returned
 * typed by getRootLayout and as a View by getRoot.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class TemplateNoJoinCircleV2Binding implements ViewBinding {
    private LinearLayout rootLayout;
    public static ChangeQuickRedirect changeQuickRedirect;

    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public View getRoot() {
        return this.getRootLayout();
    }
}
