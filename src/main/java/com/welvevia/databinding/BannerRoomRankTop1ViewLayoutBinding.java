/*
 * Gives typed access to the banner_room_rank_top1_view_layout: two images and a MarqueeTextViewEx
 * banner text under a ConstraintLayout root. It follows the same inflate-then-bind chain and the
 * same PatchProxy checks as BannerMainRoomRankTop1ViewLayoutBinding, differing only in the layout
 * it inflates. bind creates the binding only after all three children are found by ID.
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

public final class BannerRoomRankTop1ViewLayoutBinding implements ViewBinding {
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
     * Private and called only by bind; the images precede the banner text in the argument order.
     */
    private BannerRoomRankTop1ViewLayoutBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView imageView172, @NonNull ImageView imageView182, @NonNull MarqueeTextViewEx bannerText2) {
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
    public static BannerRoomRankTop1ViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 12026, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, BannerRoomRankTop1ViewLayoutBinding.class);
        if (proxy.isSupported) {
            return (BannerRoomRankTop1ViewLayoutBinding) proxy.result;
        }
        // Inflates without attaching so the returned view is the layout root itself rather than
        // parent.
        View root = inflater.inflate(R.layout.banner_room_rank_top1_view_layout, parent, false);
        if (attachToParent) {
            // parent is @Nullable, yet it is dereferenced here whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerRoomRankTop1ViewLayoutBinding bind(@NonNull View rootView2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView2}, null, changeQuickRedirect, true, 12027, new Class[]{View.class}, BannerRoomRankTop1ViewLayoutBinding.class);
        if (proxy.isSupported) {
            return (BannerRoomRankTop1ViewLayoutBinding) proxy.result;
        }
        // i records the ID being searched. For example, a missing imageView18 leaves i as
        // R.id.imageView18, which the final exception reports.
        int i = R.id.imageView17;
        ImageView imageView172 = (ImageView) rootView2.findViewById(R.id.imageView17);
        if (imageView172 != null) {
            i = R.id.imageView18;
            ImageView imageView182 = (ImageView) rootView2.findViewById(R.id.imageView18);
            if (imageView182 != null) {
                i = R.id.tv_banner;
                MarqueeTextViewEx tvBanner = (MarqueeTextViewEx) rootView2.findViewById(R.id.tv_banner);
                if (tvBanner != null) {
                    // A non-ConstraintLayout root throws ClassCastException at this cast.
                    return new BannerRoomRankTop1ViewLayoutBinding((ConstraintLayout) rootView2, imageView172, imageView182, tvBanner);
                }
            }
        }
        // Reached only when a lookup returned null; the message includes the resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
