/*
 * Relays ON_PAUSE to one SlogCardSong by calling its onActivityPause, subject to approval by the
 * logger when one is given. Every other event and the onAny pass produce no call, and the
 * PatchProxy may take over the whole call first.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * LifecycleAdapter for class SlogCardSong
 */
public class SlogCardSong_LifecycleAdapter implements GeneratedAdapter {

    /**
     * robust字段
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    final SlogCardSong target;

    SlogCardSong_LifecycleAdapter(SlogCardSong receiver) {
        this.target = receiver;
    }

    /**
     * If the PatchProxy reports the call as supported, the method returns and onActivityPause is
     * not called from here.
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
                27724,
                new Class[]{LifecycleOwner.class, Lifecycle.Event.class, boolean.class, MethodCallsLogger.class},
                Void.TYPE).isSupported) return;
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // The name given to approveCall is onActivityPause, matching the method actually
            // called on ON_PAUSE.
            if (!hasLogger || logger.approveCall("onActivityPause", 1)) {
                target.onActivityPause();
            }
            return;
        }
    }
}
