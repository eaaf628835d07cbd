/*
 * Gives a TextView root through the ViewBinding contract: getRoot delegates to getRootView, so the
 * generic View and the typed TextView are the same object.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ItemTopicBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView rootView;

    @Override
    public View getRoot() {
        return getRootView();
    }

    public TextView getRootView() {
        return rootView;
    }
}
