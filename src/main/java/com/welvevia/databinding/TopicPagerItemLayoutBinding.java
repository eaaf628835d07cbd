/*
 * ViewBinding for a topic pager item whose root is a SmartRefreshLayout. getRootLayout keeps the
 * refresh layout's type, and getRoot returns the same object as a View.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TopicPagerItemLayoutBinding implements ViewBinding {
    private SmartRefreshLayout rootLayout;
    public static ChangeQuickRedirect changeQuickRedirect;

    public SmartRefreshLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public View getRoot() {
        return this.getRootLayout();
    }
}
