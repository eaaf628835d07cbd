/*
 * Relays lifecycle events to one RecordCardPage. ON_DESTROY calls its onDestroy and ON_CREATE
 * calls its onCreate, and other events return without a call. A PatchProxy takeover or the onAny
 * pass also ends the call before any event test.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * LifecycleAdapter for class RecordCardPage
 */
public class RecordCardPage_LifecycleAdapter implements GeneratedAdapter {

    /**
     * robust字段
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    final RecordCardPage target;

    RecordCardPage_LifecycleAdapter(RecordCardPage receiver) {
        this.target = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        //robust回调
        if (com.meituan.robust.PatchProxy.proxy(
                new Object[]{owner, event, new Byte(onAny ? (byte) 1 : (byte) 0), logger},
                this,
                changeQuickRedirect,
                false,
                26283,
                new Class[]{LifecycleOwner.class, Lifecycle.Event.class, boolean.class, MethodCallsLogger.class},
                Void.TYPE).isSupported) return;
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // ON_DESTROY is tested before ON_CREATE; because each branch returns, the order does not
        // change which method runs.
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger, onDestroy runs only if approveCall agrees for that name; without a
            // logger it always runs.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                target.onDestroy();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                target.onCreate();
            }
            return;
        }
    }
}
