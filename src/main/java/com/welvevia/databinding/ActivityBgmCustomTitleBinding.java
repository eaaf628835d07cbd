/*
 * View binding that keeps its root as a plain View in rootView and returns that field directly
 * from getRoot.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityBgmCustomTitleBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    private View rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
