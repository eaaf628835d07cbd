/*
 * Builds a typed holder for a ConstraintLayout-rooted layout that contains one
 * MyLottieAnimationView. inflate creates the view tree, optionally attaches it, and hands it to
 * bind, which finds the child and calls the private constructor. Both static entry points first
 * ask Robust's PatchProxy whether a patch replaces them.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;

public final class LottieGiftBannerBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the same object as rootLayout, because bind passes the inflated root view for both
     * constructor arguments.
     */
    public final ConstraintLayout bannerLayout;
    public final MyLottieAnimationView lottieBanner;
    private final ConstraintLayout rootLayout;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private LottieGiftBannerBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MyLottieAnimationView myLottieAnimationView) {
        this.rootLayout = constraintLayout;
        this.bannerLayout = constraintLayout2;
        this.lottieBanner = myLottieAnimationView;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * When z is true, viewGroup must be non-null because it receives addView; when z is false, the
     * new view stays detached and viewGroup only supplies layout parameters to the inflater.
     */
    public static LottieGiftBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The boolean reaches the patch hook boxed as a Byte, 1 for true and 0 for false.
        Object[] objArr = {layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult isSupport = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 13934, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LottieGiftBannerBinding.class);
        // If an installed patch supports this method, its result is returned and the normal body
        // below is skipped.
        if (isSupport.isSupported) {
            return (LottieGiftBannerBinding) isSupport.result;
        }
        View inflate = layoutInflater.inflate(R.layout.lottie_gift_banner, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LottieGiftBannerBinding bind(View view) {
        PatchProxyResult isSupport = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13935, new Class[]{View.class}, LottieGiftBannerBinding.class);
        if (isSupport.isSupported) {
            return (LottieGiftBannerBinding) isSupport.result;
        }
        // The root itself must be a ConstraintLayout; any other root type fails here with a
        // ClassCastException before the child lookup runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        MyLottieAnimationView myLottieAnimationView = (MyLottieAnimationView) view.findViewById(com.shengdao.R.id.lottieBanner);
        if (myLottieAnimationView != null) {
            return new LottieGiftBannerBinding((ConstraintLayout) view, constraintLayout, myLottieAnimationView);
        }
        // Reached only when the lookup above returned null; the message appends that ID's resource
        // name from the view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.shengdao.R.id.lottieBanner)));
    }
}
