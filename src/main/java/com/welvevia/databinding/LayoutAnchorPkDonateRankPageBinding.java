/*
 * Binds a page layout rooted at a FrameLayout that holds a rounded image, two LinearLayout groups,
 * a RecyclerView and a TextView. inflate produces the tree from
 * R.layout.layout_anchor_pk_donate_rank_page and delegates to bind. bind returns a binding only
 * when all five children resolve, and otherwise throws NullPointerException naming the missing
 * one. Both methods start with a PatchProxy.proxy call on changeQuickRedirect and return its
 * result directly when isSupported is true.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class LayoutAnchorPkDonateRankPageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundedImageView ivAnchor;

    @NonNull
    public final LinearLayout llDonate;

    @NonNull
    public final LinearLayout llNone;

    @NonNull
    public final RecyclerView rvDonateList;

    @NonNull
    public final TextView tvDonate;

    /**
     * Static and not final. Both PatchProxy.proxy calls in this class pass it, and this class
     * never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private, so instances are created only by bind once all five views are known to be non-null.
     */
    private LayoutAnchorPkDonateRankPageBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView ivAnchor, @NonNull LinearLayout llDonate, @NonNull LinearLayout llNone, @NonNull RecyclerView rvDonateList, @NonNull TextView tvDonate) {
        this.rootView = rootView;
        this.ivAnchor = ivAnchor;
        this.llDonate = llDonate;
        this.llNone = llNone;
        this.rvDonateList = rvDonateList;
        this.tvDonate = tvDonate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutAnchorPkDonateRankPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When the proxy reports isSupported, its result is cast and returned and neither
        // inflation nor binding runs.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 13327, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutAnchorPkDonateRankPageBinding.class);
        if (proxy.isSupported) {
            return (LayoutAnchorPkDonateRankPageBinding) proxy.result;
        }
        // attachToRoot false returns the layout's own root for bind, and parent only supplies
        // LayoutParams. With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_anchor_pk_donate_rank_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAnchorPkDonateRankPageBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13328, new Class[]{View.class}, LayoutAnchorPkDonateRankPageBinding.class);
        if (proxy.isSupported) {
            return (LayoutAnchorPkDonateRankPageBinding) proxy.result;
        }
        // iv_anchor comes from com.shengdao.R and the other four ids from com.welvevia.R. They are
        // checked in constructor order, and only the first absent one is reported.
        int missingId = com.shengdao.R.id.iv_anchor;
        RoundedImageView ivAnchor = (RoundedImageView) rootView.findViewById(com.shengdao.R.id.iv_anchor);
        if (ivAnchor == null) {
            missingId = com.shengdao.R.id.iv_anchor;
        } else {
            // Example: if iv_anchor resolves but ll_donate does not, ll_none, rv_donate_list and
            // tv_donate are never searched, and the message carries the resource name of
            // ll_donate.
            LinearLayout llDonate = (LinearLayout) rootView.findViewById(R.id.ll_donate);
            if (llDonate == null) {
                missingId = R.id.ll_donate;
            } else {
                LinearLayout llNone = (LinearLayout) rootView.findViewById(R.id.ll_none);
                if (llNone == null) {
                    missingId = R.id.ll_none;
                } else {
                    // A view with this id that is not a RecyclerView throws ClassCastException
                    // here rather than being reported as missing.
                    RecyclerView rvDonateList = (RecyclerView) rootView.findViewById(R.id.rv_donate_list);
                    if (rvDonateList == null) {
                        missingId = R.id.rv_donate_list;
                    } else {
                        TextView tvDonate = (TextView) rootView.findViewById(R.id.tv_donate);
                        if (tvDonate != null) {
                            // The root must be a FrameLayout, or this cast throws
                            // ClassCastException after all five children were found.
                            return new LayoutAnchorPkDonateRankPageBinding((FrameLayout) rootView, ivAnchor, llDonate, llNone, rvDonateList, tvDonate);
                        }
                        missingId = R.id.tv_donate;
                    }
                }
            }
        }
        // getResourceName renders missingId as its package:type/entry name, and throws
        // Resources.NotFoundException if the id has no name in rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
