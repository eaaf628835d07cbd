/*
 * Connects an ImMeLikePage to lifecycle events, calling onCreate, onDestroy or onPause when the
 * event of the same name arrives and ignoring resume, start, stop and any-event notices. A
 * supplied MethodCallsLogger is consulted per method name and can block a call it has already
 * seen. A null logger lets every matching event through.
 */
package com.welvevia.view.im.voiceLike;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ImMeLikePage_LifecycleAdapter implements GeneratedAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    final ImMeLikePage imMeLikePage;

    ImMeLikePage_LifecycleAdapter(ImMeLikePage imMeLikePage2) {
        this.imMeLikePage = imMeLikePage2;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean z, MethodCallsLogger methodCallsLogger) {
        boolean z2 = false;
        // A patch answering through PatchProxy with isSupported set bypasses all the forwarding
        // below.
        if (PatchProxy.proxy(new Object[]{lifecycleOwner, event, Byte.valueOf(z ? (byte) 1 : (byte) 0), methodCallsLogger}, this, changeQuickRedirect, false, 31743, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            return;
        }
        if (methodCallsLogger != null) {
            z2 = true;
        }
        if (z) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!z2 || methodCallsLogger.approveCall("onCreate", 1)) {
                this.imMeLikePage.onCreate();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!z2 || methodCallsLogger.approveCall("onDestroy", 1)) {
                this.imMeLikePage.onDestroy();
                return;
            }
            return;
        }
        // ON_PAUSE is the last case checked, so an unapproved pause simply falls off the end of
        // the method.
        if (event == Lifecycle.Event.ON_PAUSE && (!z2 || methodCallsLogger.approveCall("onPause", 1))) {
            this.imMeLikePage.onPause();
        }
    }
}
