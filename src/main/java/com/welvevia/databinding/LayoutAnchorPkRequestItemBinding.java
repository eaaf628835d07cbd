/*
 * Binds the layout_anchor_pk_request_item layout: a LinearLayout root with a launch TextView, an
 * image, name, guild and count text views, and a UserLabelCell. inflate builds the layout without
 * letting the inflater attach it, adds it to the parent only on request, and then calls bind. bind
 * resolves the six children in order and fails with a NullPointerException naming the first one
 * absent. As in the other bindings, a Robust patch stored in changeQuickRedirect can take over
 * either static method.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.view.UserLabelCell;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class LayoutAnchorPkRequestItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The public fields are final and bind fills them only after each lookup has succeeded, so no
     * field is null on a bound instance.
     */
    public final TextView fmPkTargetLaunch;
    public final RoundedImageView ivAnchorAvatar;
    private final LinearLayout rootLayout;
    public final TextView tvGuildName;
    public final TextView tvName;
    public final TextView tvStartNum;
    public final UserLabelCell userLabel;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Four TextView parameters share a type, so the order in bind's call alone decides which view
     * lands in fmPkTargetLaunch, tvGuildName, tvName and tvStartNum.
     */
    private LayoutAnchorPkRequestItemBinding(LinearLayout linearLayout, TextView textView, RoundedImageView roundedImageView, TextView textView2, TextView textView3, TextView textView4, UserLabelCell userLabelCell) {
        this.rootLayout = linearLayout;
        this.fmPkTargetLaunch = textView;
        this.ivAnchorAvatar = roundedImageView;
        this.tvGuildName = textView2;
        this.tvName = textView3;
        this.tvStartNum = textView4;
        this.userLabel = userLabelCell;
    }

    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * The returned binding's root is always the inflated layout and never viewGroup, because the
     * inflater is told not to attach.
     */
    public static LayoutAnchorPkRequestItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13342, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutAnchorPkRequestItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutAnchorPkRequestItemBinding) proxy.result;
        }
        View inflate = layoutInflater.inflate(R.layout.layout_anchor_pk_request_item, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true. When the flag is false,
        // viewGroup only supplies layout parameters and may be null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups stop at the first missing view. tv_name and userLabel use com.shengdao.R ids, and
     * the rest use com.welvevia.R.
     */
    public static LayoutAnchorPkRequestItemBinding bind(View view) {
        int i;
        // A patch that claims this call returns its own binding and skips every lookup below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13343, new Class[]{View.class}, LayoutAnchorPkRequestItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutAnchorPkRequestItemBinding) proxy.result;
        }
        TextView textView = (TextView) view.findViewById(R.id.fm_pk_target_launch);
        if (textView != null) {
            RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.iv_anchor_avatar);
            if (roundedImageView != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.tv_guild_name);
                if (textView2 != null) {
                    TextView textView3 = (TextView) view.findViewById(com.shengdao.R.id.tv_name);
                    if (textView3 != null) {
                        TextView textView4 = (TextView) view.findViewById(R.id.tv_start_num);
                        if (textView4 != null) {
                            UserLabelCell userLabelCell = (UserLabelCell) view.findViewById(com.shengdao.R.id.userLabel);
                            if (userLabelCell != null) {
                                // Reached only when all six lookups succeed. The cast of the root
                                // to LinearLayout throws ClassCastException if view is not the
                                // layout root.
                                return new LayoutAnchorPkRequestItemBinding((LinearLayout) view, textView, roundedImageView, textView2, textView3, textView4, userLabelCell);
                            }
                            // Example: if tv_start_num is found but userLabel is missing, i is set
                            // to com.shengdao.R.id.userLabel, using the same R class as the
                            // lookup.
                            i = com.shengdao.R.id.userLabel;
                        } else {
                            i = R.id.tv_start_num;
                        }
                    } else {
                        i = com.shengdao.R.id.tv_name;
                    }
                } else {
                    i = R.id.tv_guild_name;
                }
            } else {
                i = R.id.iv_anchor_avatar;
            }
        } else {
            i = R.id.fm_pk_target_launch;
        }
        // The message carries the full resource name of the failed id, resolved through the view's
        // Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
