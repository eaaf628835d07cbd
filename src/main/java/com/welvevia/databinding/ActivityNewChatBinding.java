/*
 * View-binding holder whose root is a KPSwitchRootFrameLayout from the kpswitch library, returned
 * by getRoot, plus the static Robust changeQuickRedirect hook.
 */
package com.welvevia.databinding;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootFrameLayout;

public final class ActivityNewChatBinding implements ViewBinding {
    private KPSwitchRootFrameLayout rootView;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public KPSwitchRootFrameLayout getRoot() {
        return rootView;
    }
}
