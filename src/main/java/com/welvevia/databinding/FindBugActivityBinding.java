/*
 * Stores a LinearLayout root. getRoot delegates to getRootLinear, so ViewBinding callers get a
 * View and typed callers get the same LinearLayout field.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class FindBugActivityBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LinearLayout rootLinear;

    @Override
    public View getRoot() {
        return getRootLinear();
    }

    public LinearLayout getRootLinear() {
        return this.rootLinear;

    }
}
