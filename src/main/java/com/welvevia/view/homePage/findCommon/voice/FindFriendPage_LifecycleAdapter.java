/*
 * Forwards Android lifecycle events to a FindFriendPage: ON_CREATE, ON_RESUME and ON_DESTROY each
 * call the page method of the same name, and every other event is ignored. When a
 * MethodCallsLogger is supplied, it can refuse a call by method name, so one handler does not run
 * twice in the same dispatch. Without a logger, every matching event calls straight through.
 */
package com.welvevia.view.homePage.findCommon.voice;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FindFriendPage_LifecycleAdapter implements GeneratedAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    final FindFriendPage page;

    FindFriendPage_LifecycleAdapter(FindFriendPage findFriendPage) {
        this.page = findFriendPage;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean z, MethodCallsLogger methodCallsLogger) {
        boolean z2 = false;
        // If a hot patch installed through PatchProxy reports that it handled this call, the body
        // below is skipped entirely.
        if (PatchProxy.proxy(new Object[]{lifecycleOwner, event, Byte.valueOf(z ? (byte) 1 : (byte) 0), methodCallsLogger}, this, changeQuickRedirect, false, 31308, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            return;
        }
        if (methodCallsLogger != null) {
            z2 = true;
        }
        // Handlers here run only on the pass where z is false; a call with z true returns before
        // any event is checked.
        if (z) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!z2 || methodCallsLogger.approveCall("onCreate", 1)) {
                this.page.onCreate();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!z2 || methodCallsLogger.approveCall("onResume", 1)) {
                this.page.onResume();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY && (!z2 || methodCallsLogger.approveCall("onDestroy", 1))) {
            this.page.onDestroy();
        }
    }
}
