/*
 * Holds a KPSwitchRootFrameLayout root and serves it to ViewBinding callers, with getRoot
 * returning the same object as getRootLayout, widened to View.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootFrameLayout;

public final class ActivityGroupChatBinding implements ViewBinding {
    private KPSwitchRootFrameLayout rootView;

    // The root view of the binding.
    public KPSwitchRootFrameLayout getRootLayout() {
        return rootView;
    }
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public View getRoot(){
        return getRootLayout();
    }
}
