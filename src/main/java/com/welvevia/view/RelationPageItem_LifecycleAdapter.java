/*
 * Relays lifecycle events to one RelationPageItem, calling its onCreate on ON_CREATE and its
 * onDestroy on ON_DESTROY, and ignoring every other event. Before the event tests, callMethods
 * yields to the PatchProxy when the proxy reports the call as supported, and it skips the onAny
 * pass.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * LifecycleAdapter for class RelationPageItem
 */
public class RelationPageItem_LifecycleAdapter implements GeneratedAdapter {

    /**
     * robust字段
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    /**
     * The item that every approved event is forwarded to; the constructor sets it once and it
     * stays final afterwards.
     */
    final RelationPageItem target;

    RelationPageItem_LifecycleAdapter(RelationPageItem receiver) {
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
                26382,
                new Class[]{LifecycleOwner.class, Lifecycle.Event.class, boolean.class, MethodCallsLogger.class},
                Void.TYPE).isSupported) return;
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // For ON_CREATE, a given logger can veto the onCreate call through approveCall. The
            // branch returns either way, so ON_DESTROY is not tested.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                target.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                target.onDestroy();
            }
            return;
        }
    }
}
