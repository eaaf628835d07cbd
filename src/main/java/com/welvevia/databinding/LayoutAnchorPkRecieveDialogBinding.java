/*
 * Wraps the views of the layout_anchor_pk_recieve_dialog layout under a ConstraintLayout root: a
 * Lottie animation, accept and reject text views, one image with name, guild and star-count texts,
 * an info row, a title text and a UserLabelCell. inflate creates the layout without attaching it
 * through the inflater, adds it to the parent on request and passes it to bind. bind looks up ten
 * children in a fixed order and either builds the binding or throws at the first missing id. Both
 * static methods consult the Robust patch hook changeQuickRedirect before running their own body.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.view.UserLabelCell;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class LayoutAnchorPkRecieveDialogBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * All public fields are final and come from lookups that bind has checked, so an instance
     * returned by bind never holds a null view.
     */
    public final LottieAnimationView animPkIcon;
    public final TextView fmPkInviteAccept;
    public final TextView fmPkInviteReject;
    public final RoundedImageView ivAnchor;
    public final LinearLayout llAnchorInfo;
    /**
     * Typed as ConstraintLayout because bind casts the bound view to that class.
     */
    private final ConstraintLayout rootLayout;
    public final TextView tvGuildName;
    public final TextView tvName;
    public final TextView tvPkTitle;
    public final TextView tvStarNum;
    public final UserLabelCell userLabel;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Only bind calls this constructor. The six TextView parameters sit in positions 3, 4 and 7 to
     * 10, so the argument order in bind's call alone decides which text view lands in which field.
     */
    private LayoutAnchorPkRecieveDialogBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, RoundedImageView roundedImageView, LinearLayout linearLayout, TextView textView3, TextView textView4, TextView textView5, TextView textView6, UserLabelCell userLabelCell) {
        this.rootLayout = constraintLayout;
        this.animPkIcon = lottieAnimationView;
        this.fmPkInviteAccept = textView;
        this.fmPkInviteReject = textView2;
        this.ivAnchor = roundedImageView;
        this.llAnchorInfo = linearLayout;
        this.tvGuildName = textView3;
        this.tvName = textView4;
        this.tvPkTitle = textView5;
        this.tvStarNum = textView6;
        this.userLabel = userLabelCell;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * Inflates with attachToParent false so the method always gets the layout root back, then adds
     * the root to viewGroup only if asked. viewGroup must be non-null in that case.
     */
    public static LayoutAnchorPkRecieveDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // If a patch in changeQuickRedirect claims this call, its result is returned and no
        // inflation happens. The flag is passed boxed as a Byte of 1 or 0.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13336, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutAnchorPkRecieveDialogBinding.class);
        if (proxy.isSupported) {
            return (LayoutAnchorPkRecieveDialogBinding) proxy.result;
        }
        View inflate = layoutInflater.inflate(R.layout.layout_anchor_pk_recieve_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * view must be the ConstraintLayout root of this layout, because it is cast without a check
     * once all ten lookups succeed.
     */
    public static LayoutAnchorPkRecieveDialogBinding bind(View view) {
        // Receives the id of the failed lookup on every path that leads to the throw.
        int i;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13337, new Class[]{View.class}, LayoutAnchorPkRecieveDialogBinding.class);
        if (proxy.isSupported) {
            return (LayoutAnchorPkRecieveDialogBinding) proxy.result;
        }
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(com.shengdao.R.id.anim_pk_icon);
        if (lottieAnimationView != null) {
            TextView textView = (TextView) view.findViewById(R.id.fm_pk_invite_accept);
            // Because the lookups are nested, each later id is searched only while every earlier
            // one was found.
            if (textView != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.fm_pk_invite_reject);
                if (textView2 != null) {
                    // iv_anchor, tv_name, anim_pk_icon and userLabel resolve through
                    // com.shengdao.R, and the others through com.welvevia.R. The failure branches
                    // mirror that choice.
                    RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(com.shengdao.R.id.iv_anchor);
                    if (roundedImageView != null) {
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_anchor_info);
                        if (linearLayout != null) {
                            TextView textView3 = (TextView) view.findViewById(R.id.tv_guild_name);
                            if (textView3 != null) {
                                TextView textView4 = (TextView) view.findViewById(com.shengdao.R.id.tv_name);
                                if (textView4 != null) {
                                    TextView textView5 = (TextView) view.findViewById(R.id.tv_pk_title);
                                    if (textView5 != null) {
                                        TextView textView6 = (TextView) view.findViewById(R.id.tv_star_num);
                                        if (textView6 != null) {
                                            UserLabelCell userLabelCell = (UserLabelCell) view.findViewById(com.shengdao.R.id.userLabel);
                                            if (userLabelCell != null) {
                                                // Reached only when all ten lookups return views. A
                                                // view that has a matching id but the wrong class
                                                // fails earlier, at its cast, with
                                                // ClassCastException.
                                                return new LayoutAnchorPkRecieveDialogBinding((ConstraintLayout) view, lottieAnimationView, textView, textView2, roundedImageView, linearLayout, textView3, textView4, textView5, textView6, userLabelCell);
                                            }
                                            // Example: if tv_name is missing, its branch sets i to
                                            // com.shengdao.R.id.tv_name. tv_pk_title, tv_star_num
                                            // and userLabel are then never looked up, and the
                                            // message names tv_name.
                                            i = com.shengdao.R.id.userLabel;
                                        } else {
                                            i = R.id.tv_star_num;
                                        }
                                    } else {
                                        i = R.id.tv_pk_title;
                                    }
                                } else {
                                    i = com.shengdao.R.id.tv_name;
                                }
                            } else {
                                i = R.id.tv_guild_name;
                            }
                        } else {
                            i = R.id.ll_anchor_info;
                        }
                    } else {
                        i = com.shengdao.R.id.iv_anchor;
                    }
                } else {
                    i = R.id.fm_pk_invite_reject;
                }
            } else {
                i = R.id.fm_pk_invite_accept;
            }
        } else {
            i = com.shengdao.R.id.anim_pk_icon;
        }
        // Builds the NullPointerException message from the full resource name of the recorded id,
        // looked up through the view's own Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
