/*
 * Gives typed access to the banner_main_room_rank_top1_view_layout: two images and a
 * MarqueeTextViewEx banner text under a ConstraintLayout root. inflate builds the view tree,
 * optionally adds it to the parent, and calls bind. bind looks up the three children by ID in a
 * fixed order and builds the binding only when all of them exist. Both static methods first let
 * the Robust PatchProxy dispatcher handle the call through changeQuickRedirect.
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

public final class BannerMainRoomRankTop1ViewLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled from the view whose ID is tv_banner.
     */
    @NonNull
    public final MarqueeTextViewEx bannerText;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    private final ConstraintLayout rootView;

    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * The argument order differs from the field order: the two images come before the banner text,
     * matching the order in which bind finds them.
     */
    private BannerMainRoomRankTop1ViewLayoutBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView imageView172, @NonNull ImageView imageView182, @NonNull MarqueeTextViewEx bannerText2) {
        this.rootView = rootView2;
        this.imageView17 = imageView172;
        this.imageView18 = imageView182;
        this.bannerText = bannerText2;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static BannerMainRoomRankTop1ViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 12023, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, BannerMainRoomRankTop1ViewLayoutBinding.class);
        if (proxy.isSupported) {
            return (BannerMainRoomRankTop1ViewLayoutBinding) proxy.result;
        }
        // attachToRoot is false so the layout's own root comes back for bind to cast; attaching,
        // if requested, happens by hand next.
        View root = inflater.inflate(R.layout.banner_main_room_rank_top1_view_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerMainRoomRankTop1ViewLayoutBinding bind(@NonNull View rootView2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView2}, null, changeQuickRedirect, true, 12024, new Class[]{View.class}, BannerMainRoomRankTop1ViewLayoutBinding.class);
        if (proxy.isSupported) {
            return (BannerMainRoomRankTop1ViewLayoutBinding) proxy.result;
        }
        // Each step sets i before its lookup, so if, say, tv_banner is missing, i is
        // R.id.tv_banner and the exception names it.
        int i = R.id.imageView17;
        ImageView imageView172 = (ImageView) rootView2.findViewById(R.id.imageView17);
        if (imageView172 != null) {
            i = R.id.imageView18;
            ImageView imageView182 = (ImageView) rootView2.findViewById(R.id.imageView18);
            if (imageView182 != null) {
                i = R.id.tv_banner;
                MarqueeTextViewEx tvBanner = (MarqueeTextViewEx) rootView2.findViewById(R.id.tv_banner);
                if (tvBanner != null) {
                    // The root must be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException.
                    return new BannerMainRoomRankTop1ViewLayoutBinding((ConstraintLayout) rootView2, imageView172, imageView182, tvBanner);
                }
            }
        }
        // Only reached when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
