/*
 * Binding whose root is a lone TextView rather than a container; getRoot forwards to getRootView,
 * widening that TextView to View for the ViewBinding interface.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ItemAgeBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView rootView;

    public TextView getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }
}
