/*
 * The root of this binding is itself a MyLottieAnimationView, with no surrounding container,
 * exposed as both View and its own type.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.welvevia.lottie.MyLottieAnimationView;

public final class LayoutGuideRoomAvatorBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyLottieAnimationView animationView;

    /**
     * Widens the animation view to View, so callers of getRoot get the very object returned by
     * getAnimationView.
     */
    @Override
    public View getRoot() {
        return getAnimationView();
    }

    @NonNull
    public MyLottieAnimationView getAnimationView() {
        return this.animationView;
    }
}
