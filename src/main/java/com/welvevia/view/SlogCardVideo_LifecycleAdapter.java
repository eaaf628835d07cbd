/*
 * Relays ON_PAUSE to one SlogCardVideo by calling its onActivityPause, subject to approval by the
 * logger when one is given. All other events and the onAny pass return without a call, after the
 * PatchProxy has had the first chance to take over.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * LifecycleAdapter for class SlogCardVideo
 */
public class SlogCardVideo_LifecycleAdapter implements GeneratedAdapter {

    /**
     * robust字段
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    final SlogCardVideo target;

    SlogCardVideo_LifecycleAdapter(SlogCardVideo receiver) {
        this.target = receiver;
    }

    /**
     * onAny reaches the PatchProxy boxed as a Byte of 1 or 0. A supported result returns before
     * any event check.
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
                27796,
                new Class[]{LifecycleOwner.class, Lifecycle.Event.class, boolean.class, MethodCallsLogger.class},
                Void.TYPE).isSupported) return;
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // With no logger the call always happens; with one, approveCall for onActivityPause
            // decides.
            if (!hasLogger || logger.approveCall("onActivityPause", 1)) {
                target.onActivityPause();
            }
            return;
        }
    }
}
