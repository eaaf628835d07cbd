/*
 * Binding whose root is a LinearLayout stored in rootView. getRoot delegates to getRootLayout, so
 * code needing LinearLayout methods uses getRootLayout and generic ViewBinding code uses getRoot.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class AmuseQiangbangItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private LinearLayout rootView;

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }
}
