/*
 * Holds a LinearLayout as the root of a ViewBinding; getRoot returns the same object as
 * getRootView, just typed as the plain View that the interface declares.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DialogChangeCaptionInfoBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LinearLayout rootView;
    
    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }
}
