/*
 * getRoot returns the stored ScrollView root to satisfy ViewBinding; changeQuickRedirect is the
 * static field used by Robust hot patching.
 */
package com.welvevia.databinding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityLikemeReportSharev2Binding implements ViewBinding {
    private ScrollView rootView;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
