/*
 * Relays lifecycle events to one SearchExView: ON_DESTROY calls its onDestroy and ON_PAUSE calls
 * its onPause. Other events, including ON_CREATE and ON_RESUME, return without a call. As in each
 * callMethods here, a PatchProxy takeover and the onAny pass end the call before the event is
 * examined.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * LifecycleAdapter for class SearchExView
 */
public class SearchExView_LifecycleAdapter implements GeneratedAdapter {

    /**
     * robust字段
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    final SearchExView target;

    SearchExView_LifecycleAdapter(SearchExView receiver) {
        this.target = receiver;
    }

    /**
     * When the PatchProxy reports the call as supported, the method returns at once, so the view
     * receives neither onDestroy nor onPause.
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
                27234,
                new Class[]{LifecycleOwner.class, Lifecycle.Event.class, boolean.class, MethodCallsLogger.class},
                Void.TYPE).isSupported) return;
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                target.onDestroy();
            }
            return;
        }
        // ON_PAUSE goes to onPause. A given logger can block the call by refusing approval for
        // that name.
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                target.onPause();
            }
            return;
        }
    }
}
