/*
 * Wraps the views of the layout_room_cube_banner layout: a top image, a cube image and a marquee
 * text view under a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * finds the three children in a fixed order and builds the object only if all exist. Otherwise it
 * throws NullPointerException naming the first missing id. Both static methods first defer to
 * PatchProxy and return its result when it is supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.widget.MarqueeTextViewEx;

public final class LayoutRoomCubeBannerBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ImageView cubeImage;

    @NonNull
    public final MarqueeTextViewEx bannerText;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private LayoutRoomCubeBannerBinding( @NonNull ConstraintLayout rootLayout, @NonNull ImageView topImage, @NonNull ImageView cubeImage, @NonNull MarqueeTextViewEx bannerText) {
        this.rootLayout = rootLayout;
        this.topImage = topImage;
        this.cubeImage = cubeImage;
        this.bannerText = bannerText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static LayoutRoomCubeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0; when PatchProxy reports isSupported, its
        // result is returned and inflation is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13772, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutRoomCubeBannerBinding.class);
        if (result.isSupported) {
            return (LayoutRoomCubeBannerBinding) result.result;
        }
        // attachToRoot is false so the parent only supplies layout params; addView runs only when
        // attachToParent is true, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_room_cube_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomCubeBannerBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13773, new Class[]{View.class}, LayoutRoomCubeBannerBinding.class);
        if (result.isSupported) {
            return (LayoutRoomCubeBannerBinding) result.result;
        }
        // Lookups go imageView15, img_cube, txt_banner, each only after the previous one
        // succeeded; if the first two exist but txt_banner does not, id still holds
        // R.id.txt_banner and the exception names it.
        int id = R.id.imageView15;
        ImageView topImage = (ImageView) rootView.findViewById(id);
        if (topImage != null) {
            id = R.id.img_cube;
            ImageView cubeImage = (ImageView) rootView.findViewById(id);
            if (cubeImage != null) {
                id = R.id.txt_banner;
                MarqueeTextViewEx bannerText = (MarqueeTextViewEx) rootView.findViewById(id);
                if (bannerText != null) {
                    // The root is cast to ConstraintLayout only after all three children were
                    // found; another root type throws ClassCastException here.
                    return new LayoutRoomCubeBannerBinding((ConstraintLayout) rootView, topImage, cubeImage, bannerText);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
