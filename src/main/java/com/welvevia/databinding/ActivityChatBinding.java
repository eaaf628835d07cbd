/*
 * View binding whose root is a KPSwitchRootRelativeLayout. getRoot returns it through
 * getRootLayout, which keeps the concrete type for callers that need it.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootRelativeLayout;

public final class ActivityChatBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    private KPSwitchRootRelativeLayout rootLayout;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public KPSwitchRootRelativeLayout getRootLayout() {
        return this.rootLayout;
    }
}
