/*
 * ViewBinding for a topic tab item whose whole layout is a single TextView. getRootLayout returns
 * it as a TextView, and getRoot returns it as a View.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class TopicTabItemLayoutBinding implements ViewBinding {
    private TextView rootLayout;
    public static ChangeQuickRedirect changeQuickRedirect;

    public TextView getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public View getRoot() {
        return this.getRootLayout();
    }
}
