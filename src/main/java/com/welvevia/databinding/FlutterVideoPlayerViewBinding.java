/*
 * Stores a FrameLayout root. getRoot forwards to getRootFrame, giving ViewBinding callers a View
 * and typed callers the FrameLayout from the same single field.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class FlutterVideoPlayerViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private FrameLayout rootFrame;

    @Override
    public View getRoot() {
        return getRootFrame();
    }

    public FrameLayout getRootFrame() {
        return this.rootFrame;

    }
}
