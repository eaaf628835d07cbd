/*
 * Binds the layout_magic_win_award_list layout, whose LinearLayout root holds a title image, a
 * RecyclerView, a close text and a default-none group made of a container, an image and a text.
 * inflate builds the tree, optionally adds it to parent, and hands it to bind. bind looks up six
 * children by id in a fixed order and casts the root for the seventh reference. It either builds
 * the binding or throws, naming the first id it could not find. A loaded Robust patch may answer
 * either static method before any of this runs.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutMagicWinAwardListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout containerDefaultNone;
    @NonNull
    public final ImageView ivNoneImg;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final RecyclerView rvAwardList;
    /**
     * This field is not looked up by id. bind stores the root itself here, so it and getRootView
     * return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvNoneTxt;

    private LayoutMagicWinAwardListBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout containerDefaultNone,
                                           @NonNull ImageView ivNoneImg, @NonNull ImageView ivTitle,
                                           @NonNull RecyclerView rvAwardList, @NonNull LinearLayout containerLayout, @NonNull TextView tvClose,
                                           @NonNull TextView tvNoneTxt) {
        this.rootLayout = rootLayout;
        this.containerDefaultNone = containerDefaultNone;
        this.ivNoneImg = ivNoneImg;
        this.ivTitle = ivTitle;
        this.rvAwardList = rvAwardList;
        this.containerLayout = containerLayout;
        this.tvClose = tvClose;
        this.tvNoneTxt = tvNoneTxt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootLayout;
    }

    // Robust hot-fix hook; set only when a patch is loaded
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static LayoutMagicWinAwardListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // When the patch proxy reports isSupported, its result replaces the whole method.
        // attachToParent travels as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13551, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutMagicWinAwardListBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMagicWinAwardListBinding) proxyResult.result;
        }
        // parent supplies layout params during inflation but is not attached to yet. addView below
        // attaches only when asked, and bind runs in both cases.
        View root = inflater.inflate(R.layout.layout_magic_win_award_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LayoutMagicWinAwardListBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13552, new Class[]{View.class}, LayoutMagicWinAwardListBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMagicWinAwardListBinding) proxyResult.result;
        }
        int id;
        // id is reassigned before every lookup, so after the break it names the view that came
        // back null. Example: container_default_none and iv_none_img are found but iv_title is
        // not. The break then leaves id as R.id.iv_title, and rv_award_list and later views are
        // never searched.
        missingId:
        {
            id = R.id.container_default_none;
            LinearLayout containerDefaultNone = rootView.findViewById(id);
            if (containerDefaultNone != null) {
                id = R.id.iv_none_img;
                ImageView ivNoneImg = rootView.findViewById(id);
                if (ivNoneImg != null) {
                    id = R.id.iv_title;
                    ImageView ivTitle = rootView.findViewById(id);
                    if (ivTitle != null) {
                        id = R.id.rv_award_list;
                        RecyclerView rvAwardList = rootView.findViewById(id);
                        if (rvAwardList != null) {
                            // The root is cast mid-chain. A root that is not a LinearLayout throws
                            // ClassCastException after four successful lookups and before tv_close
                            // is tried.
                            LinearLayout containerLayout = (LinearLayout) rootView;
                            // This id comes from com.shengdao.R while the rest use com.welvevia.R.
                            // The layout must contain a view with exactly this id.
                            id = com.shengdao.R.id.tv_close;
                            TextView tvClose = rootView.findViewById(id);
                            if (tvClose != null) {
                                // tv_none_txt is the last lookup, so a layout missing only this
                                // view still fails, and the message names tv_none_txt.
                                id = R.id.tv_none_txt;
                                TextView tvNoneTxt = rootView.findViewById(id);
                                if (tvNoneTxt != null) {
                                    // Every reference is non-null at this point. The root goes in
                                    // twice, once as rootLayout and once as containerLayout.
                                    return new LayoutMagicWinAwardListBinding((LinearLayout) rootView, containerDefaultNone,
                                            ivNoneImg, ivTitle, rvAwardList, containerLayout, tvClose, tvNoneTxt);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // This is reached only through the break. getResourceName turns the int id into its
        // package:id/entry form. For example, when the list view is absent, the text ends in
        // id/rv_award_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
