/*
 * Exposes a MyLottieAnimationView as the binding root: getRoot forwards to getRootLayout, which
 * returns the rootView field with its own type, and a static Robust changeQuickRedirect slot sits
 * beside it.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.welvevia.lottie.MyLottieAnimationView;

public final class IdentityCardAnimViewLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private MyLottieAnimationView rootView;

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public MyLottieAnimationView getRootLayout() {
        return rootView;
    }

}
