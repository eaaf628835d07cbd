/*
 * Relays lifecycle events to one FindRoomCardEx, calling onResume on ON_RESUME and onPause on
 * ON_PAUSE. Create, start, stop and destroy events pass without effect. Dispatch happens only when
 * PatchProxy.proxy reports that no Robust patch handles the method.
 */
package com.welvevia.view.homePage.findCommon.room;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FindRoomCardEx_LifecycleAdapter implements GeneratedAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    final FindRoomCardEx ex;

    FindRoomCardEx_LifecycleAdapter(FindRoomCardEx ex2) {
        this.ex = ex2;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = false;
        if (!PatchProxy.proxy(new Object[]{owner, event, new Byte(onAny ? (byte) 1 : (byte) 0), logger}, this, changeQuickRedirect, false, 31039, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            // A null logger skips approval, so the matching callback runs unconditionally. A
            // non-null logger may veto a name it has already approved during the same dispatch.
            if (logger != null) {
                hasLogger = true;
            }
            if (onAny) {
                return;
            }
            if (event == Lifecycle.Event.ON_RESUME) {
                if (!hasLogger || logger.approveCall("onResume", 1)) {
                    this.ex.onResume();
                }
            } else if (event == Lifecycle.Event.ON_PAUSE && (!hasLogger || logger.approveCall("onPause", 1))) {
                this.ex.onPause();
            }
        }
    }
}
