/*
 * Holds a plain View in root and returns it from getRoot, the only method, without a narrower
 * accessor.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutSearchTitilebarBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private View root;

    @Override
    public View getRoot() {
        return root;
    }

}
