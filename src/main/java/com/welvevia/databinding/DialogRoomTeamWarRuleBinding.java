/*
 * Exposes a FrameLayout root view through the ViewBinding interface; getRoot returns the same
 * object as getRootLayout.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DialogRoomTeamWarRuleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private FrameLayout rootLayout;

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Typed as a plain View, so callers that use only ViewBinding need no cast.
        return getRootLayout();
    }
}
