/*
 * Binds the layout_accept_random_love_view resource, whose root is a LinearLayout holding one
 * required animation view. inflate builds the layout, optionally attaches it, and passes it to
 * bind, which finds the animation view by id or throws a NullPointerException naming it. Both
 * entry points first let Robust's PatchProxy answer the call when it reports it as supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;

public final class LayoutAcceptRandomLoveViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final LinearLayout rootView;

    public final MyLottieAnimationView orderIcon;

    /**
     * Refers to the same LinearLayout as rootView, not to a separate child.
     */
    public final LinearLayout contentLayout;

    @Override
    public View getRoot() {
        return getRootView();
    }

    private LayoutAcceptRandomLoveViewBinding(LinearLayout rootView, MyLottieAnimationView orderIcon, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.orderIcon = orderIcon;
        this.contentLayout = contentLayout;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it; the
     * boolean travels to PatchProxy boxed as Byte 1 or 0.
     */
    public static LayoutAcceptRandomLoveViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 13309,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutAcceptRandomLoveViewBinding.class);
        if (result.isSupported) {
            return (LayoutAcceptRandomLoveViewBinding) result.result;
        }

        View root = inflater.inflate(R.layout.layout_accept_random_love_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAcceptRandomLoveViewBinding bind(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13310,
                new Class[]{View.class}, LayoutAcceptRandomLoveViewBinding.class);
        if (result.isSupported) {
            return (LayoutAcceptRandomLoveViewBinding) result.result;
        }

        // Only one view is looked up, so the failure branch can name its id directly without a
        // tracking variable.
        MyLottieAnimationView orderIcon = rootView.findViewById(R.id.box_lover_order_icon);
        if (orderIcon == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.box_lover_order_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root doubles as the content layout, so both constructor arguments get the same cast
        // object; a root that is not a LinearLayout throws ClassCastException here.
        LinearLayout contentLayout = (LinearLayout) rootView;
        return new LayoutAcceptRandomLoveViewBinding(contentLayout, orderIcon, contentLayout);
    }
}
