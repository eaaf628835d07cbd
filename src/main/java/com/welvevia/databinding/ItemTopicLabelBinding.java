/*
 * Gives a RadioButton root through the ViewBinding contract: getRoot delegates to getRootView, so
 * the generic View and the typed RadioButton are the same object.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ItemTopicLabelBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RadioButton rootView;

    @Override
    public View getRoot() {
        return getRootView();
    }

    public RadioButton getRootView() {
        return rootView;
    }
}
