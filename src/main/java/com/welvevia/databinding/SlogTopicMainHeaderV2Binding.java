/*
 * Exposes the held CoordinatorLayout as this binding's root view; getRoot simply returns what
 * getRootView returns, only widened to the plain View type.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class SlogTopicMainHeaderV2Binding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CoordinatorLayout rootView;

    public CoordinatorLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }
}
