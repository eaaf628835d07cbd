/*
 * Sends ON_START, ON_RESUME, ON_STOP and ON_DESTROY to the matching onStart, onResume, onStop and
 * onDestroy methods of the wrapped IMPage. ON_CREATE, ON_PAUSE and any other event are ignored.
 * callMethods first defers to an installed patch and skips the onAny pass, then walks the event
 * checks in order. It stops at the first match whether or not the logger approved the call.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class IMPage_LifecycleAdapter implements GeneratedAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    final IMPage page;

    IMPage_LifecycleAdapter(IMPage page) {
        this.page = page;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger callsLogger) {
        // An installed ChangeQuickRedirect that claims this method runs instead, and isSupported
        // makes this call return early.
        if (PatchProxy.proxy(new Object[]{owner, event, new Byte(onAny ? (byte) 1 : (byte) 0), callsLogger}, this, changeQuickRedirect, false, 24877, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean hasLogger = callsLogger != null;
        // The onAny pass carries no handlers for this page, so it exits here.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger the page method runs at once. With a logger, approveCall admits
            // onStart only on the first request in this dispatch.
            if (!hasLogger || callsLogger.approveCall("onStart", 1)) {
                this.page.onStart();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || callsLogger.approveCall("onResume", 1)) {
                this.page.onResume();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || callsLogger.approveCall("onStop", 1)) {
                this.page.onStop();
                return;
            }
            return;
        }
        // ON_DESTROY is the last event tested, and any unmatched event falls out of the method
        // untouched.
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || callsLogger.approveCall("onDestroy", 1))) {
            this.page.onDestroy();
        }
    }
}
