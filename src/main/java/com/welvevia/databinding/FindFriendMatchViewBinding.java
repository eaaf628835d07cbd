/*
 * Stores the binding's RelativeLayout root. getRoot is routed through getRootRelative, so the
 * interface accessor and the typed accessor read the identical field.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class FindFriendMatchViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout rootRelative;

    @Override
    public View getRoot() {
        return getRootRelative();
    }

    public RelativeLayout getRootRelative() {
        return this.rootRelative;

    }
}
