/*
 * Binding whose root is a SmartRefreshLayout from the SmartRefresh library; getRoot delegates to
 * getRootView, returning that same rootView widened to View for generic ViewBinding callers.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ImgroupInviteFollowBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SmartRefreshLayout rootView;

    public SmartRefreshLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }
}
