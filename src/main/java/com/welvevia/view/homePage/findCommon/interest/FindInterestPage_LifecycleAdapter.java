/*
 * Dispatches lifecycle events to one FindInterestPage: ON_RESUME calls its onResume and ON_CREATE
 * calls its onCreate, while other events are ignored. A PatchProxy check guards the body, so a
 * Robust patch that supports this method can take over the call instead.
 */
package com.welvevia.view.homePage.findCommon.interest;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FindInterestPage_LifecycleAdapter implements GeneratedAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    final FindInterestPage page;

    FindInterestPage_LifecycleAdapter(FindInterestPage page2) {
        this.page = page2;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = false;
        if (!PatchProxy.proxy(new Object[]{owner, event, new Byte(onAny ? (byte) 1 : (byte) 0), logger}, this, changeQuickRedirect, false, 30928, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            if (logger != null) {
                hasLogger = true;
            }
            if (onAny) {
                return;
            }
            // The event checks are exclusive, so at most one page callback runs per call. When a
            // logger is passed, each callback still needs approveCall's consent, which stops a
            // name that was already approved from being called twice.
            if (event == Lifecycle.Event.ON_RESUME) {
                if (!hasLogger || logger.approveCall("onResume", 1)) {
                    this.page.onResume();
                }
            } else if (event == Lifecycle.Event.ON_CREATE && (!hasLogger || logger.approveCall("onCreate", 1))) {
                this.page.onCreate();
            }
        }
    }
}
