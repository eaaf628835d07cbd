/*
 * Forwards ON_PAUSE and ON_RESUME from a LifecycleOwner to a PKProgressView's onPause and
 * onResume; every other event and every onAny pass does nothing. A non-null MethodCallsLogger must
 * approve each call by method name with type 1 before it reaches the view.
 */
package com.welvevia.view.roomPK;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PKProgressView_LifecycleAdapter implements GeneratedAdapter {

    final PKProgressView view;

    PKProgressView_LifecycleAdapter(PKProgressView view) {
        this.view = view;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        if (PatchProxy.proxy(new Object[]{owner, event, new Byte(onAny ? (byte) 1 : (byte) 0), logger}, this, changeQuickRedirect, false, 32946, new Class[]{LifecycleOwner.class, Lifecycle.Event.class,
                boolean.class, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            return;
        }
        // A missing logger means every matching event reaches the view without approval.
        boolean hasLogger = logger != null;
        // The onAny pass carries no work here, so it returns before any event is checked.
        if (onAny) {
            return;
        }
        // Each branch returns after handling its event, so one call runs at most one view method.
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                view.onPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                view.onResume();
            }
            return;
        }
    }
}
