/*
 * Maps lifecycle events onto an InterestLikeMePage: pause and resume events invoke onPause and
 * onResume, and all other events are dropped. z2 records only whether a logger was supplied.
 * Without one, every matching event calls through; with one, the logger's approveCall decides.
 */
package com.welvevia.view.im.interestLike;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class InterestLikeMePage_LifecycleAdapter implements GeneratedAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    final InterestLikeMePage interestLikeMePage;

    InterestLikeMePage_LifecycleAdapter(InterestLikeMePage interestLikeMePage2) {
        this.interestLikeMePage = interestLikeMePage2;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean z, MethodCallsLogger methodCallsLogger) {
        boolean z2 = false;
        // When a patch claims this method through PatchProxy, the method returns here and the page
        // receives nothing from this body.
        if (PatchProxy.proxy(new Object[]{lifecycleOwner, event, Byte.valueOf(z ? (byte) 1 : (byte) 0), methodCallsLogger}, this, changeQuickRedirect, false, 31620, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            return;
        }
        if (methodCallsLogger != null) {
            z2 = true;
        }
        if (z) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!z2 || methodCallsLogger.approveCall("onPause", 1)) {
                this.interestLikeMePage.onPause();
                return;
            }
            return;
        }
        // Example: ON_RESUME with a null logger passes on !z2 and calls onResume. With a logger
        // that has already approved "onResume", the call is skipped.
        if (event == Lifecycle.Event.ON_RESUME && (!z2 || methodCallsLogger.approveCall("onResume", 1))) {
            this.interestLikeMePage.onResume();
        }
    }
}
