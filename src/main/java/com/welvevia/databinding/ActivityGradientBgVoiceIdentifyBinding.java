/*
 * Holds a RelativeLayout root and serves it to ViewBinding callers, with getRoot returning the
 * same object as getRootLayout, typed as a plain View.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityGradientBgVoiceIdentifyBinding implements ViewBinding {
    private RelativeLayout rootView;

    // The root view of the binding.
    public RelativeLayout getRootLayout() {
        return rootView;
    }
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public View getRoot(){
        return getRootLayout();
    }
}
