/*
 * Holds a RelativeLayout as the root of a ViewBinding; getRoot returns the same object as
 * getRootView, just typed as the plain View that the interface declares.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ChatEmptyCellBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout rootView;
    
    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }
}
