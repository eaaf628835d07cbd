/*
 * Relays lifecycle events from an observed owner to one PersonVoiceCell. ON_CREATE calls its
 * onCreate and ON_DESTROY calls its onDestroy, while other events pass without a call. callMethods
 * first lets the Robust PatchProxy take over, then ignores the onAny pass, then asks the
 * MethodCallsLogger, when one is given, before each call.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * LifecycleAdapter for class PersonVoiceCell
 */
public class PersonVoiceCell_LifecycleAdapter implements GeneratedAdapter {

    /**
     * robust字段
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    final PersonVoiceCell target;

    PersonVoiceCell_LifecycleAdapter(PersonVoiceCell receiver) {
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
                25883,
                new Class[]{LifecycleOwner.class, Lifecycle.Event.class, boolean.class, MethodCallsLogger.class},
                Void.TYPE).isSupported) return;
        // A null logger means there is no approval step, so the matching target method is called
        // directly.
        boolean hasLogger = logger != null;
        // The onAny pass has nothing to call here, because no target method is tied to ON_ANY.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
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
