/*
 * Passes pause and resume lifecycle events to an ImLikeMePage by calling its onPause or onResume;
 * any other event leaves the page untouched. Before each call, the optional MethodCallsLogger may
 * refuse it by name, which keeps a handler from running twice for a single event.
 */
package com.welvevia.view.im.voiceLike;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ImLikeMePage_LifecycleAdapter implements GeneratedAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    final ImLikeMePage imLikeMePage;

    ImLikeMePage_LifecycleAdapter(ImLikeMePage imLikeMePage2) {
        this.imLikeMePage = imLikeMePage2;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean z, MethodCallsLogger methodCallsLogger) {
        boolean z2 = false;
        // Hot-patch hook: if PatchProxy reports the call as supported, the patched code has
        // replaced this body.
        if (PatchProxy.proxy(new Object[]{lifecycleOwner, event, Byte.valueOf(z ? (byte) 1 : (byte) 0), methodCallsLogger}, this, changeQuickRedirect, false, 31717, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            return;
        }
        if (methodCallsLogger != null) {
            z2 = true;
        }
        if (z) {
            return;
        }
        // A refused ON_PAUSE still returns here rather than falling through to the ON_RESUME
        // check.
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!z2 || methodCallsLogger.approveCall("onPause", 1)) {
                this.imLikeMePage.onPause();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME && (!z2 || methodCallsLogger.approveCall("onResume", 1))) {
            this.imLikeMePage.onResume();
        }
    }
}
