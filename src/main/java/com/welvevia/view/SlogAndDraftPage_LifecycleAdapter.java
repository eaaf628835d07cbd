/*
 * Relays lifecycle events to one SlogAndDraftPage, calling its onCreate on ON_CREATE and its
 * onDestroy on ON_DESTROY. callMethods yields first to the PatchProxy, then drops the onAny pass,
 * then matches the event and asks the logger, if present, before making the call.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * LifecycleAdapter for class SlogAndDraftPage
 */
public class SlogAndDraftPage_LifecycleAdapter implements GeneratedAdapter {

    /**
     * robust字段
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    final SlogAndDraftPage target;

    SlogAndDraftPage_LifecycleAdapter(SlogAndDraftPage receiver) {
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
                27567,
                new Class[]{LifecycleOwner.class, Lifecycle.Event.class, boolean.class, MethodCallsLogger.class},
                Void.TYPE).isSupported) return;
        // hasLogger lets the null case skip approveCall entirely, so calls proceed without any
        // approval step.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // ON_CREATE is checked first; any event that matches neither branch falls through with no
        // call.
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                target.onCreate();
            }
            return;
        }
        // ON_DESTROY reaches onDestroy only after the logger, if present, approves that name.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                target.onDestroy();
            }
            return;
        }
    }
}
