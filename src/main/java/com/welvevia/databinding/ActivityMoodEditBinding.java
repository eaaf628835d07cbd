/*
 * View-binding class whose root is a KPSwitchPanelLinearLayout from the kpswitch library, returned
 * by getRoot; changeQuickRedirect is the static Robust hot-patch hook.
 */
package com.welvevia.databinding;

import androidx.viewbinding.ViewBinding;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityMoodEditBinding implements ViewBinding {
    private KPSwitchPanelLinearLayout rootView;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public KPSwitchPanelLinearLayout getRoot() {
        return rootView;
    }
}
