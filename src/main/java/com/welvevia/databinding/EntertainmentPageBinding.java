/*
 * Holds a root View and returns it from getRoot unchanged. It offers no narrower typed accessor,
 * unlike the other bindings here.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class EntertainmentPageBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private View rootView;

    @Override
    public View getRoot() {
        return this.rootView;

    }
}
