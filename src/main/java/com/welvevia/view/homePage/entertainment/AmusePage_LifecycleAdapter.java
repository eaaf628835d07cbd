/*
 * Maps lifecycle events onto one AmusePage, calling its onResume when ON_RESUME arrives and
 * ignoring the rest. A Robust PatchProxy check comes first, and when it reports the call as
 * supported, none of the code below runs.
 */
package com.welvevia.view.homePage.entertainment;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AmusePage_LifecycleAdapter implements GeneratedAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    final AmusePage page;

    AmusePage_LifecycleAdapter(AmusePage page2) {
        this.page = page2;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = false;
        if (!PatchProxy.proxy(new Object[]{owner, event, new Byte(onAny ? (byte) 1 : (byte) 0), logger}, this, changeQuickRedirect, false, 30538, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            if (logger != null) {
                hasLogger = true;
            }
            // The adapter is called with onAny true for the catch-all pass. No ON_ANY handler
            // exists here, so the call ends before the event check and onResume cannot fire twice.
            if (onAny) {
                return;
            }
            if (event == Lifecycle.Event.ON_RESUME && (!hasLogger || logger.approveCall("onResume", 1))) {
                this.page.onResume();
            }
        }
    }
}
