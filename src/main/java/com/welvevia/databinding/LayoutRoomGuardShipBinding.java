/*
 * Wraps the views of the layout_room_guard_ship layout in one object so callers reach them through
 * typed fields. inflate builds the view tree and passes its root to bind, which finds each
 * required child by id and builds the binding, or throws a NullPointerException naming the first
 * id it cannot find. Both static entry points first ask PatchProxy for a replacement result and
 * return it when one is marked supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;

public final class LayoutRoomGuardShipBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final ConstraintLayout root;

    public final FrameLayout layoutShip;

    public final MyLottieAnimationView lottieGuardShipBg;

    public final MyLottieAnimationView lottieGuardShipBubble;

    public final TextView txtAdd;

    /**
     * Private, so on the normal path instances come only from bind, after all four child lookups
     * have returned non-null views.
     */
    private LayoutRoomGuardShipBinding(ConstraintLayout rootView, FrameLayout layoutShip, MyLottieAnimationView lottieGuardShipBg, MyLottieAnimationView lottieGuardShipBubble, TextView txtAdd) {
        this.root = rootView;
        this.layoutShip = layoutShip;
        this.lottieGuardShipBg = lottieGuardShipBg;
        this.lottieGuardShipBubble = lottieGuardShipBubble;
        this.txtAdd = txtAdd;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return root;
    }

    public static LayoutRoomGuardShipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the argument array; a supported proxy
        // result is returned and the body below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13778, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutRoomGuardShipBinding.class);
        if (result.isSupported) {
            return (LayoutRoomGuardShipBinding) result.result;
        }
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than parent, which is the view bind needs, while parent still supplies layout
        // parameters; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_room_guard_ship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutRoomGuardShipBinding bind(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13779, new Class[]{View.class}, LayoutRoomGuardShipBinding.class);
        if (result.isSupported) {
            return (LayoutRoomGuardShipBinding) result.result;
        }
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // Lookups run in a fixed order, so only the earliest missing id is reported: with both
        // lottie_guard_ship_bubble and txt_add absent, the message names lottie_guard_ship_bubble.
        missingId:
        {
            id = R.id.layout_ship;
            FrameLayout layoutShip = rootView.findViewById(R.id.layout_ship);
            if (layoutShip == null) {
                break missingId;
            }

            id = R.id.lottie_guard_ship_bg;
            MyLottieAnimationView lottieGuardShipBg = rootView.findViewById(R.id.lottie_guard_ship_bg);
            if (lottieGuardShipBg == null) {
                break missingId;
            }

            id = R.id.lottie_guard_ship_bubble;
            MyLottieAnimationView lottieGuardShipBubble = rootView.findViewById(R.id.lottie_guard_ship_bubble);
            if (lottieGuardShipBubble == null) {
                break missingId;
            }

            id = R.id.txt_add;
            TextView txtAdd = rootView.findViewById(R.id.txt_add);
            if (txtAdd == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new LayoutRoomGuardShipBinding((ConstraintLayout) rootView, layoutShip, lottieGuardShipBg, lottieGuardShipBubble, txtAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
