/*
 * Holds a root typed only as View. getRoot returns rootView directly, with no typed getter, and
 * changeQuickRedirect is the static patch hook.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutMicCellPiaBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
