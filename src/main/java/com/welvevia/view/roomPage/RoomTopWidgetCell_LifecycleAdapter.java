/*
 * Calls RoomTopWidgetCell.onDestroy when its LifecycleOwner reports ON_DESTROY; other events and
 * the onAny pass are ignored, and a present MethodCallsLogger must approve the call first.
 */
package com.welvevia.view.roomPage;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RoomTopWidgetCell_LifecycleAdapter implements GeneratedAdapter {

    final RoomTopWidgetCell cell;

    RoomTopWidgetCell_LifecycleAdapter(RoomTopWidgetCell cell) {
        this.cell = cell;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        if (PatchProxy.proxy(new Object[]{owner, event, new Byte(onAny ? (byte) 1 : (byte) 0), logger}, this, changeQuickRedirect, false, 33909, new Class[]{LifecycleOwner.class, Lifecycle.Event.class,
                boolean.class, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a logger the destroy call always goes through; with one, approveCall with type 1
        // decides.
        boolean hasLogger = logger != null;
        // The onAny pass returns here, so onDestroy runs only from the event-specific pass.
        if (onAny) {
            return;
        }
        // ON_DESTROY is the only event handled; any other event ends the method without touching
        // the cell.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                cell.onDestroy();
            }
            return;
        }
    }
}
