/*
 * Forwards lifecycle events to the wrapped AboutOther, calling its onCreate on ON_CREATE and its
 * onDestroy on ON_DESTROY. All other events fall through without effect. callMethods first yields
 * to any installed patch, skips the onAny pass, and then lets an optional logger veto repeated
 * calls.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AboutOther_LifecycleAdapter implements GeneratedAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    final AboutOther other;

    AboutOther_LifecycleAdapter(AboutOther other) {
        this.other = other;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger callsLogger) {
        // A ChangeQuickRedirect that claims this method makes PatchProxy run the replacement, and
        // isSupported then ends this call early.
        if (PatchProxy.proxy(new Object[]{owner, event, new Byte(onAny ? (byte) 1 : (byte) 0), callsLogger}, this, changeQuickRedirect, false, 23334, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean hasLogger = callsLogger != null;
        // Nothing is bound to catch-all events here, so the onAny pass is a no-op.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // A null logger skips deduplication. A present logger returns true from approveCall
            // only for the first request of onCreate in this dispatch.
            if (!hasLogger || callsLogger.approveCall("onCreate", 1)) {
                this.other.onCreate();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || callsLogger.approveCall("onDestroy", 1))) {
            this.other.onDestroy();
        }
    }
}
