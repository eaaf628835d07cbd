/*
 * Binding whose root view is a MyLottieAnimationView, returned as a View by getRoot and with its
 * own type by getAnimationView.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.welvevia.lottie.MyLottieAnimationView;

public final class LayoutGuideRoomBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyLottieAnimationView animationView;

    @Override
    public View getRoot() {
        return getAnimationView();
    }

    /**
     * Typed accessor for code that needs the animation view's own methods; it returns the same
     * object as getRoot.
     */
    @NonNull
    public MyLottieAnimationView getAnimationView() {
        return this.animationView;
    }
}
