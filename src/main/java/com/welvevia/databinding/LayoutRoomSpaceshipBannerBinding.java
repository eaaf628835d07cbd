/*
 * Binds the layout_room_spaceship_banner layout, exposing an ImageView and a MarqueeTextViewEx as
 * public fields. inflate creates the tree and forwards the root to bind, which finds img_cube and
 * then txt_banner, throwing a NullPointerException naming the first one missing. Each static
 * method returns a supported PatchProxy result instead of running its own body.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.widget.MarqueeTextViewEx;

public final class LayoutRoomSpaceshipBannerBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final ConstraintLayout root;

    public final ImageView imgCube;

    public final MarqueeTextViewEx txtBanner;

    /**
     * Reached only from bind once both views are found, so both fields hold non-null views on that
     * path.
     */
    private LayoutRoomSpaceshipBannerBinding(ConstraintLayout rootView, ImageView imgCube, MarqueeTextViewEx txtBanner) {
        this.root = rootView;
        this.imgCube = imgCube;
        this.txtBanner = txtBanner;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return root;
    }

    public static LayoutRoomSpaceshipBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13790, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutRoomSpaceshipBannerBinding.class);
        if (result.isSupported) {
            return (LayoutRoomSpaceshipBannerBinding) result.result;
        }
        // Inflated without attaching so the returned view is the layout root that bind expects;
        // addView attaches it afterwards when asked, and needs a non-null parent then.
        View root = inflater.inflate(R.layout.layout_room_spaceship_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutRoomSpaceshipBannerBinding bind(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13791, new Class[]{View.class}, LayoutRoomSpaceshipBannerBinding.class);
        if (result.isSupported) {
            return (LayoutRoomSpaceshipBannerBinding) result.result;
        }
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // If img_cube and txt_banner are both absent, only img_cube is reported, since its lookup
        // comes first.
        missingId:
        {
            id = R.id.img_cube;
            ImageView imgCube = rootView.findViewById(R.id.img_cube);
            if (imgCube == null) {
                break missingId;
            }

            id = R.id.txt_banner;
            MarqueeTextViewEx txtBanner = rootView.findViewById(R.id.txt_banner);
            if (txtBanner == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens after both lookups, so a root of another type
            // throws ClassCastException here.
            return new LayoutRoomSpaceshipBannerBinding((ConstraintLayout) rootView, imgCube, txtBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
