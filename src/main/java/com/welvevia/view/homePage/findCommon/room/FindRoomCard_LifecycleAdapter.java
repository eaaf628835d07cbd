/*
 * Sends lifecycle events to one FindRoomCard, running its onResume on ON_RESUME and its onPause on
 * ON_PAUSE, and doing nothing for other events. The PatchProxy.proxy call runs first and, when its
 * result reports isSupported, replaces the dispatch below.
 */
package com.welvevia.view.homePage.findCommon.room;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FindRoomCard_LifecycleAdapter implements GeneratedAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    final FindRoomCard card;

    FindRoomCard_LifecycleAdapter(FindRoomCard card2) {
        this.card = card2;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = false;
        if (!PatchProxy.proxy(new Object[]{owner, event, new Byte(onAny ? (byte) 1 : (byte) 0), logger}, this, changeQuickRedirect, false, 31040, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            if (logger != null) {
                hasLogger = true;
            }
            // The catch-all ON_ANY invocation carries the same event but has no handler for this
            // card. Returning here keeps it from triggering onResume or onPause a second time.
            if (onAny) {
                return;
            }
            if (event == Lifecycle.Event.ON_RESUME) {
                if (!hasLogger || logger.approveCall("onResume", 1)) {
                    this.card.onResume();
                }
            } else if (event == Lifecycle.Event.ON_PAUSE && (!hasLogger || logger.approveCall("onPause", 1))) {
                this.card.onPause();
            }
        }
    }
}
