/*
 * Exposes the layout root as a plain View; unlike the other bindings here, getRoot returns the
 * private rootView field directly, with no typed getRootView.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class CellDanmuWrapBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private View rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
