/*
 * Binds a dialog layout rooted at a LinearLayout that holds a TabLayout and a ViewPager2, and
 * exposes both as non-null final fields. inflate creates the tree from
 * R.layout.layout_anchor_pk_donate_rank_dialog and forwards it to bind. Both methods first let
 * PatchProxy.proxy supply a result through changeQuickRedirect.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutAnchorPkDonateRankDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 vpPkDonate;

    public static ChangeQuickRedirect changeQuickRedirect;

    private LayoutAnchorPkDonateRankDialogBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 vpPkDonate) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.vpPkDonate = vpPkDonate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutAnchorPkDonateRankDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When the proxy result is supported, that result is returned as is and the layout is not
        // inflated.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 13321, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutAnchorPkDonateRankDialogBinding.class);
        if (proxy.isSupported) {
            return (LayoutAnchorPkDonateRankDialogBinding) proxy.result;
        }
        // attachToRoot stays false so the returned view is the layout root that bind expects. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_anchor_pk_donate_rank_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAnchorPkDonateRankDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13322, new Class[]{View.class}, LayoutAnchorPkDonateRankDialogBinding.class);
        if (proxy.isSupported) {
            return (LayoutAnchorPkDonateRankDialogBinding) proxy.result;
        }
        // tab_layout is checked first and vp_pk_donate only when tab_layout exists, so if both are
        // absent the message names tab_layout alone.
        int missingId = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        if (tabLayout == null) {
            missingId = R.id.tab_layout;
        } else {
            ViewPager2 vpPkDonate = (ViewPager2) rootView.findViewById(R.id.vp_pk_donate);
            if (vpPkDonate != null) {
                // The root must be a LinearLayout. Any other root type throws ClassCastException
                // here, after both children were already found.
                return new LayoutAnchorPkDonateRankDialogBinding((LinearLayout) rootView, tabLayout, vpPkDonate);
            }
            missingId = R.id.vp_pk_donate;
        }
        // Thrown only when a lookup returned null. The message carries the resource name of that
        // id, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
