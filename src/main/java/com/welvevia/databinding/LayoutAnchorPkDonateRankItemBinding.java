/*
 * Binds an item layout rooted at a ConstraintLayout and exposes eight children: two
 * LevelBigImageView badges, a rounded image, two LinearLayout groups and three TextViews. inflate
 * turns R.layout.layout_anchor_pk_donate_rank_item into a view tree and passes it to bind. bind
 * resolves every child or throws NullPointerException naming the first one absent.
 * PatchProxy.proxy is called with changeQuickRedirect at the top of both static methods, and a
 * supported result replaces the method's own work. Fields are final and are set only by the
 * private constructor that bind calls.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.view.LevelBigImageView;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class LayoutAnchorPkDonateRankItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LevelBigImageView charmImg;

    @NonNull
    public final RoundedImageView ivUserImg;

    @NonNull
    public final LinearLayout llIcon;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final TextView tvDonate;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final LevelBigImageView userLevelImg;

    /**
     * Static and not final. It is passed to both PatchProxy.proxy calls here and is never assigned
     * in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private, so every instance comes from bind after all eight arguments were checked for null.
     */
    private LayoutAnchorPkDonateRankItemBinding(@NonNull ConstraintLayout rootView, @NonNull LevelBigImageView charmImg, @NonNull RoundedImageView ivUserImg, @NonNull LinearLayout llIcon, @NonNull LinearLayout llUserInfo, @NonNull TextView tvDonate, @NonNull TextView tvRank, @NonNull TextView tvUserName, @NonNull LevelBigImageView userLevelImg) {
        this.rootView = rootView;
        this.charmImg = charmImg;
        this.ivUserImg = ivUserImg;
        this.llIcon = llIcon;
        this.llUserInfo = llUserInfo;
        this.tvDonate = tvDonate;
        this.tvRank = tvRank;
        this.tvUserName = tvUserName;
        this.userLevelImg = userLevelImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutAnchorPkDonateRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Arguments are packed as an Object array, with the boolean boxed as a Byte of 1 or 0. A
        // supported proxy result is cast and returned without inflating anything.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 13324, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutAnchorPkDonateRankItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutAnchorPkDonateRankItemBinding) proxy.result;
        }
        // Inflating with attachToRoot false keeps the layout root as the return value while parent
        // still supplies LayoutParams. With attachToParent true, a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_anchor_pk_donate_rank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAnchorPkDonateRankItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13325, new Class[]{View.class}, LayoutAnchorPkDonateRankItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutAnchorPkDonateRankItemBinding) proxy.result;
        }
        // Lookups run in constructor order, and each later one runs only when all earlier ones
        // returned non-null. Example: with charmImg present and iv_user_img absent, the six later
        // ids are never searched and missingId ends as com.shengdao.R.id.iv_user_img.
        int missingId = R.id.charmImg;
        LevelBigImageView charmImg = (LevelBigImageView) rootView.findViewById(R.id.charmImg);
        if (charmImg == null) {
            missingId = R.id.charmImg;
        } else {
            // This id, ll_user_info, tvRank and tv_user_name resolve through com.shengdao.R, the
            // rest through com.welvevia.R. Keep each lookup and its missingId on the same class.
            RoundedImageView ivUserImg = (RoundedImageView) rootView.findViewById(com.shengdao.R.id.iv_user_img);
            if (ivUserImg == null) {
                missingId = com.shengdao.R.id.iv_user_img;
            } else {
                LinearLayout llIcon = (LinearLayout) rootView.findViewById(R.id.ll_icon);
                if (llIcon == null) {
                    missingId = R.id.ll_icon;
                } else {
                    LinearLayout llUserInfo = (LinearLayout) rootView.findViewById(com.shengdao.R.id.ll_user_info);
                    if (llUserInfo == null) {
                        missingId = com.shengdao.R.id.ll_user_info;
                    } else {
                        // A view found under an id but of the wrong class throws
                        // ClassCastException at its cast instead of reaching the missingId path.
                        TextView tvDonate = (TextView) rootView.findViewById(R.id.tv_donate);
                        if (tvDonate == null) {
                            missingId = R.id.tv_donate;
                        } else {
                            TextView tvRank = (TextView) rootView.findViewById(com.shengdao.R.id.tvRank);
                            if (tvRank == null) {
                                missingId = com.shengdao.R.id.tvRank;
                            } else {
                                TextView tvUserName = (TextView) rootView.findViewById(com.shengdao.R.id.tv_user_name);
                                if (tvUserName == null) {
                                    missingId = com.shengdao.R.id.tv_user_name;
                                } else {
                                    LevelBigImageView userLevelImg = (LevelBigImageView) rootView.findViewById(R.id.userLevelImg);
                                    if (userLevelImg != null) {
                                        // Reached only when all eight lookups succeeded. The root
                                        // must be a ConstraintLayout or this cast throws
                                        // ClassCastException.
                                        return new LayoutAnchorPkDonateRankItemBinding((ConstraintLayout) rootView, charmImg, ivUserImg, llIcon, llUserInfo, tvDonate, tvRank, tvUserName, userLevelImg);
                                    }
                                    missingId = R.id.userLevelImg;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts missingId into its package:type/entry name for the message, and
        // throws Resources.NotFoundException if the id has no name in these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
