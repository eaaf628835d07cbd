/*
 * Relays ON_RESUME, and only that event, to one SlogCardImage by calling its onResume. The call
 * goes through only if a given MethodCallsLogger approves it. A PatchProxy takeover or the onAny
 * pass returns early, and ON_PAUSE, ON_DESTROY and the rest produce no call.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * LifecycleAdapter for class SlogCardImage
 */
public class SlogCardImage_LifecycleAdapter implements GeneratedAdapter {

    /**
     * robust字段
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    final SlogCardImage target;

    SlogCardImage_LifecycleAdapter(SlogCardImage receiver) {
        this.target = receiver;
    }

    /**
     * onAny is boxed to a Byte of 1 or 0 for the PatchProxy argument array. A supported result
     * from the proxy ends the method before the target is touched.
     */
    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        //robust回调
        if (com.meituan.robust.PatchProxy.proxy(
                new Object[]{owner, event, new Byte(onAny ? (byte) 1 : (byte) 0), logger},
                this,
                changeQuickRedirect,
                false,
                27677,
                new Class[]{LifecycleOwner.class, Lifecycle.Event.class, boolean.class, MethodCallsLogger.class},
                Void.TYPE).isSupported) return;
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // ON_RESUME is the one event matched; every other event leaves the image untouched.
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                target.onResume();
            }
            return;
        }
    }
}
