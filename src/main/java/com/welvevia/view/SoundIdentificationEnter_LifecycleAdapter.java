/*
 * Relays lifecycle events to one SoundIdentificationEnter, calling its onCreate on ON_CREATE and
 * its onDestroy on ON_DESTROY, while other events leave it untouched. callMethods gives the
 * PatchProxy the first chance to handle the call, ignores the onAny pass, and lets a given
 * MethodCallsLogger approve each call by method name.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * LifecycleAdapter for class SoundIdentificationEnter
 */
public class SoundIdentificationEnter_LifecycleAdapter implements GeneratedAdapter {

    /**
     * robust字段
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    final SoundIdentificationEnter target;

    SoundIdentificationEnter_LifecycleAdapter(SoundIdentificationEnter receiver) {
        this.target = receiver;
    }

    /**
     * The proxy receives the owner, the event, onAny boxed as a Byte of 1 or 0, and the logger. If
     * it reports the call as supported, the method returns at once.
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
                28070,
                new Class[]{LifecycleOwner.class, Lifecycle.Event.class, boolean.class, MethodCallsLogger.class},
                Void.TYPE).isSupported) return;
        // hasLogger is false for a null logger, and then each matched method is called without
        // approval.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                target.onCreate();
            }
            return;
        }
        // ON_DESTROY leads to onDestroy after approval; the return ends dispatch for this event.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                target.onDestroy();
            }
            return;
        }
    }
}
