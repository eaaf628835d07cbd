/*
 * Binds a topic group cell whose root is a HorizontalScrollView. getRootLayout returns it with
 * that type, and getRoot delegates to it for ViewBinding.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class TopicGroupCellBinding implements ViewBinding {
    private HorizontalScrollView rootLayout;
    public static ChangeQuickRedirect changeQuickRedirect;

    public HorizontalScrollView getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public View getRoot() {
        return this.getRootLayout();
    }
}
