/*
 * Connects lifecycle events to one ListenRoomCardTemplate: ON_RESUME calls onResume, ON_PAUSE
 * calls onPause and ON_DESTROY calls onDestroy, and any other event is ignored. All of this runs
 * only when PatchProxy.proxy does not report a Robust patch as supporting the method.
 */
package com.welvevia.view.homePage.findCommon.room;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ListenRoomCardTemplate_LifecycleAdapter implements GeneratedAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    final ListenRoomCardTemplate template;

    ListenRoomCardTemplate_LifecycleAdapter(ListenRoomCardTemplate template2) {
        this.template = template2;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = false;
        if (!PatchProxy.proxy(new Object[]{owner, event, new Byte(onAny ? (byte) 1 : (byte) 0), logger}, this, changeQuickRedirect, false, 31092, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            if (logger != null) {
                hasLogger = true;
            }
            // Without this early return, the ON_ANY pass, which carries the same event, would run
            // the matching callback a second time.
            if (onAny) {
                return;
            }
            if (event == Lifecycle.Event.ON_RESUME) {
                if (!hasLogger || logger.approveCall("onResume", 1)) {
                    this.template.onResume();
                }
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                if (!hasLogger || logger.approveCall("onPause", 1)) {
                    this.template.onPause();
                }
            } else if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("onDestroy", 1))) {
                this.template.onDestroy();
            }
        }
    }
}
