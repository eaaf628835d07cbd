/*
 * Binds the my circle title template's RelativeLayout root. getRootLayout returns it with its
 * layout type, and getRoot hands back the same reference as a View.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class TemplateMyCircleTitleBinding implements ViewBinding {
    private RelativeLayout rootLayout;
    public static ChangeQuickRedirect changeQuickRedirect;

    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public View getRoot() {
        return this.getRootLayout();
    }
}
