/*
 * Binding whose root is itself a RecyclerView rather than a layout container; getRoot returns the
 * getRootView result widened to View for the ViewBinding interface.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ImgroupInviteFansBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecyclerView rootView;

    public RecyclerView getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }
}
