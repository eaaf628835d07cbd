/*
 * Gives a NestedScrollView root through the ViewBinding contract: getRoot delegates to
 * getRootView, so the generic View and the typed scroll view are the same object.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutAboutMeBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private NestedScrollView rootView;

    @Override
    public View getRoot() {
        return getRootView();
    }

    public NestedScrollView getRootView() {
        return rootView;
    }
}
