/*
 * Relays ON_DESTROY, and no other event, from the observed owner to one RoomSendGiftTipView,
 * calling its onDestroy when the logger, if any, approves. The onAny pass and every other event
 * leave the view untouched, and a PatchProxy takeover ends the call before any of this.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * LifecycleAdapter for class RoomSendGiftTipView
 */
public class RoomSendGiftTipView_LifecycleAdapter implements GeneratedAdapter {

    /**
     * robust字段
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    final RoomSendGiftTipView target;

    RoomSendGiftTipView_LifecycleAdapter(RoomSendGiftTipView receiver) {
        this.target = receiver;
    }

    /**
     * onAny reaches the PatchProxy boxed as a Byte of 1 or 0. If the proxy reports the call as
     * supported, no event test runs.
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
                27059,
                new Class[]{LifecycleOwner.class, Lifecycle.Event.class, boolean.class, MethodCallsLogger.class},
                Void.TYPE).isSupported) return;
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // ON_DESTROY is the only event this adapter forwards.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                target.onDestroy();
            }
            return;
        }
    }
}
