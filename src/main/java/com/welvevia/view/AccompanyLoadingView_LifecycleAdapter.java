/*
 * Passes only the ON_DESTROY event on to the wrapped AccompanyLoadingView, calling its onDestroy.
 * ON_CREATE, ON_START and every other event are dropped. callMethods checks for an installed patch
 * first, returns on the onAny pass, and lets an optional logger block a repeated call.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AccompanyLoadingView_LifecycleAdapter implements GeneratedAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    final AccompanyLoadingView view;

    AccompanyLoadingView_LifecycleAdapter(AccompanyLoadingView view) {
        this.view = view;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger callsLogger) {
        // When a patch's ChangeQuickRedirect handles this method, PatchProxy runs it and the
        // dispatch below never happens.
        if (PatchProxy.proxy(new Object[]{owner, event, new Byte(onAny ? (byte) 1 : (byte) 0), callsLogger}, this, changeQuickRedirect, false, 23359, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean hasLogger = callsLogger != null;
        // The onAny pass has no handlers in this adapter, so it returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a null logger onDestroy always runs. Otherwise approveCall allows it only once
            // per dispatch.
            if (!hasLogger || callsLogger.approveCall("onDestroy", 1)) {
                this.view.onDestroy();
            }
        }
    }
}
