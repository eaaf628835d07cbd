/*
 * Forwards lifecycle events of a LifecycleOwner to one AmuseAnchorSkillCardCell. It calls the
 * cell's onPause on ON_PAUSE and does nothing for any other event. Before dispatching, callMethods
 * hands its arguments to Robust's PatchProxy, and the dispatch below runs only when that call does
 * not report the method as supported by a patch.
 */
package com.welvevia.view.homePage.entertainment;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AmuseAnchorSkillCardCell_LifecycleAdapter implements GeneratedAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    final AmuseAnchorSkillCardCell cell;

    AmuseAnchorSkillCardCell_LifecycleAdapter(AmuseAnchorSkillCardCell cell2) {
        this.cell = cell2;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = false;
        if (!PatchProxy.proxy(new Object[]{owner, event, new Byte(onAny ? (byte) 1 : (byte) 0), logger}, this, changeQuickRedirect, false, 30451, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            if (logger != null) {
                hasLogger = true;
            }
            // The ON_ANY pass has nothing to run for this cell, so it returns at once instead of
            // calling onPause a second time for the same event.
            if (onAny) {
                return;
            }
            if (event == Lifecycle.Event.ON_PAUSE && (!hasLogger || logger.approveCall("onPause", 1))) {
                this.cell.onPause();
            }
        }
    }
}
