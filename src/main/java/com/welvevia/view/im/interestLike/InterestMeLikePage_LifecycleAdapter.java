/*
 * Routes lifecycle events to an InterestMeLikePage: ON_CREATE, ON_DESTROY and ON_PAUSE each
 * trigger the page method with the matching name, while ON_RESUME, ON_START, ON_STOP and ON_ANY do
 * nothing. The checks run in sequence and return after the first event that matches, so at most
 * one page method runs per call, whether or not the logger approves it.
 */
package com.welvevia.view.im.interestLike;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class InterestMeLikePage_LifecycleAdapter implements GeneratedAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    final InterestMeLikePage interestMeLikePage;

    InterestMeLikePage_LifecycleAdapter(InterestMeLikePage interestMeLikePage2) {
        this.interestMeLikePage = interestMeLikePage2;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean z, MethodCallsLogger methodCallsLogger) {
        boolean z2 = false;
        // A positive isSupported from PatchProxy means a patch has done the work, so the event is
        // not forwarded.
        if (PatchProxy.proxy(new Object[]{lifecycleOwner, event, Byte.valueOf(z ? (byte) 1 : (byte) 0), methodCallsLogger}, this, changeQuickRedirect, false, 31665, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            return;
        }
        if (methodCallsLogger != null) {
            z2 = true;
        }
        // Calls with z true end here, before any event is examined.
        if (z) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!z2 || methodCallsLogger.approveCall("onCreate", 1)) {
                this.interestMeLikePage.onCreate();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!z2 || methodCallsLogger.approveCall("onDestroy", 1)) {
                this.interestMeLikePage.onDestroy();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE && (!z2 || methodCallsLogger.approveCall("onPause", 1))) {
            this.interestMeLikePage.onPause();
        }
    }
}
