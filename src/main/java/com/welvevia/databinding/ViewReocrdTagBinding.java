package com.welvevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Binding whose root is itself a TextView, so the binding is that single childless view, returned
 * typed by getRootLayout and as a View by getRoot.
 */
public final class ViewReocrdTagBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private TextView rootLayout;

    @NonNull
    public TextView getRootLayout() {
        return this.rootLayout;
    }

    /**
     * Widens the TextView to View.
     */
    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }
}
