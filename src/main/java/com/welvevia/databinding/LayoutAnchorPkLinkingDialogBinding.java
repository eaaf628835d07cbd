/*
 * Holds direct references to the views of the layout_anchor_pk_linking_dialog layout, which has a
 * FrameLayout root, a Lottie animation, a ConstraintLayout container, and two parallel sets of
 * views numbered 1 and 2 (image, row, name text, guild text and UserLabelCell), plus cancel, close
 * and title texts and two plain views. Callers normally use inflate. It inflates the layout
 * without attaching it, adds it to the parent if asked, and passes the root to bind. bind can also
 * be called on a view that is already inflated. bind looks up every child in a fixed order and
 * either builds the binding through the private constructor or throws at the first missing id.
 * Both static methods first let a Robust patch stored in the shared static changeQuickRedirect
 * field return its own result.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class LayoutAnchorPkLinkingDialogBinding implements ViewBinding {
    /**
     * Patch hook shared by all instances and read by PatchProxy.proxy in inflate and bind. Unless
     * a patch installed here claims the call, the normal method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each public view field is final and is assigned once in the constructor from a lookup that
     * bind has already checked. So no field is null on an instance that bind returns.
     */
    public final LottieAnimationView animPkIcon;
    public final ConstraintLayout containerDialog;
    public final RoundedImageView ivAnchor1;
    public final RoundedImageView ivAnchor2;
    public final LinearLayout llAnchor1;
    public final LinearLayout llAnchor2;
    /**
     * Kept private and exposed through getRootLayout and getRoot. bind casts the bound view to
     * FrameLayout, so the root of the layout must be a FrameLayout.
     */
    private final FrameLayout rootLayout;
    public final TextView tvAnchor1;
    public final TextView tvAnchor2;
    public final TextView tvCancelPk;
    public final TextView tvClose;
    public final TextView tvGuild1;
    public final TextView tvGuild2;
    public final TextView tvTitle;
    public final UserLabelCell userLabel1;
    public final UserLabelCell userLabel2;
    /**
     * viewExpand and viewTopBorder are held as plain Views, so bind applies no cast to their
     * lookups.
     */
    public final View viewExpand;
    public final View viewTopBorder;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns the same FrameLayout as getRootLayout, typed as a plain View to meet the
        // ViewBinding contract.
        return getRootLayout();
    }

    /**
     * Only bind calls this constructor. Several parameters share a type (seven TextViews and two
     * each of the image, row and label types), so a swapped argument in bind's call would still
     * compile but would put the wrong view in a field.
     */
    private LayoutAnchorPkLinkingDialogBinding(FrameLayout frameLayout, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout, RoundedImageView roundedImageView, RoundedImageView roundedImageView2, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, UserLabelCell userLabelCell, UserLabelCell userLabelCell2, View view, View view2) {
        this.rootLayout = frameLayout;
        this.animPkIcon = lottieAnimationView;
        this.containerDialog = constraintLayout;
        this.ivAnchor1 = roundedImageView;
        this.ivAnchor2 = roundedImageView2;
        this.llAnchor1 = linearLayout;
        this.llAnchor2 = linearLayout2;
        this.tvAnchor1 = textView;
        this.tvAnchor2 = textView2;
        this.tvCancelPk = textView3;
        this.tvClose = textView4;
        this.tvGuild1 = textView5;
        this.tvGuild2 = textView6;
        this.tvTitle = textView7;
        this.userLabel1 = userLabelCell;
        this.userLabel2 = userLabelCell2;
        this.viewExpand = view;
        this.viewTopBorder = view2;
    }

    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * The returned binding's root is always the inflated layout and never viewGroup, because the
     * inflater is told not to attach.
     */
    public static LayoutAnchorPkLinkingDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The boolean reaches PatchProxy boxed as a Byte of 1 or 0, with Boolean.TYPE in the type
        // list. If a patch reports the call as supported, its result is returned and nothing is
        // inflated.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13330, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutAnchorPkLinkingDialogBinding.class);
        if (proxy.isSupported) {
            return (LayoutAnchorPkLinkingDialogBinding) proxy.result;
        }
        // Passing false keeps the inflated root as the return value, while viewGroup still
        // supplies the layout parameters. viewGroup may be null here when attachToParent is false.
        View inflate = layoutInflater.inflate(R.layout.layout_anchor_pk_linking_dialog, viewGroup, false);
        // Attaching by hand gives the same tree as inflating with true. viewGroup must be non-null
        // when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks the given tree for all seventeen child ids and wraps them. view must be the layout
     * root itself: after every lookup succeeds it is cast to FrameLayout without a check, and it
     * throws ClassCastException if it is anything else.
     */
    public static LayoutAnchorPkLinkingDialogBinding bind(View view) {
        // Receives the id of the first lookup that returned null. Every path that reaches the
        // throw at the end sets it.
        int i;
        // Same patch check as in inflate, with the view as the only argument.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13331, new Class[]{View.class}, LayoutAnchorPkLinkingDialogBinding.class);
        if (proxy.isSupported) {
            return (LayoutAnchorPkLinkingDialogBinding) proxy.result;
        }
        // anim_pk_icon, tv_close and tv_title resolve through com.shengdao.R, and the rest through
        // com.welvevia.R. Each failure branch below must use the same R class as its lookup, or the
        // error would name the wrong resource.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(com.shengdao.R.id.anim_pk_icon);
        // Each lookup runs only after the one before it succeeded, so lookups stop at the first
        // null and later ids are never searched.
        if (lottieAnimationView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.container_dialog);
            if (constraintLayout != null) {
                RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.iv_anchor_1);
                if (roundedImageView != null) {
                    RoundedImageView roundedImageView2 = (RoundedImageView) view.findViewById(R.id.iv_anchor_2);
                    if (roundedImageView2 != null) {
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_anchor_1);
                        if (linearLayout != null) {
                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_anchor_2);
                            if (linearLayout2 != null) {
                                TextView textView = (TextView) view.findViewById(R.id.tv_anchor_1);
                                if (textView != null) {
                                    TextView textView2 = (TextView) view.findViewById(R.id.tv_anchor_2);
                                    if (textView2 != null) {
                                        TextView textView3 = (TextView) view.findViewById(R.id.tv_cancel_PK);
                                        if (textView3 != null) {
                                            TextView textView4 = (TextView) view.findViewById(com.shengdao.R.id.tv_close);
                                            if (textView4 != null) {
                                                TextView textView5 = (TextView) view.findViewById(R.id.tv_guild_1);
                                                if (textView5 != null) {
                                                    TextView textView6 = (TextView) view.findViewById(R.id.tv_guild_2);
                                                    if (textView6 != null) {
                                                        TextView textView7 = (TextView) view.findViewById(com.shengdao.R.id.tv_title);
                                                        if (textView7 != null) {
                                                            UserLabelCell userLabelCell = (UserLabelCell) view.findViewById(R.id.userLabel_1);
                                                            if (userLabelCell != null) {
                                                                UserLabelCell userLabelCell2 = (UserLabelCell) view.findViewById(R.id.userLabel_2);
                                                                if (userLabelCell2 != null) {
                                                                    View findViewById = view.findViewById(R.id.view_expand);
                                                                    if (findViewById != null) {
                                                                        View findViewById2 = view.findViewById(R.id.view_top_border);
                                                                        if (findViewById2 != null) {
                                                                            // Reached only when all seventeen lookups return
                                                                            // views. A view that has a matching id but a
                                                                            // different class fails earlier, at its cast, with
                                                                            // ClassCastException.
                                                                            return new LayoutAnchorPkLinkingDialogBinding((FrameLayout) view, lottieAnimationView, constraintLayout, roundedImageView, roundedImageView2, linearLayout, linearLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, userLabelCell, userLabelCell2, findViewById, findViewById2);
                                                                        }
                                                                        // Each else branch records the id whose lookup
                                                                        // failed. For example, if view_expand is missing,
                                                                        // the branch one level out sets i to
                                                                        // R.id.view_expand, and view_top_border is never
                                                                        // looked up.
                                                                        i = R.id.view_top_border;
                                                                    } else {
                                                                        i = R.id.view_expand;
                                                                    }
                                                                } else {
                                                                    i = R.id.userLabel_2;
                                                                }
                                                            } else {
                                                                i = R.id.userLabel_1;
                                                            }
                                                        } else {
                                                            i = com.shengdao.R.id.tv_title;
                                                        }
                                                    } else {
                                                        i = R.id.tv_guild_2;
                                                    }
                                                } else {
                                                    i = R.id.tv_guild_1;
                                                }
                                            } else {
                                                i = com.shengdao.R.id.tv_close;
                                            }
                                        } else {
                                            i = R.id.tv_cancel_PK;
                                        }
                                    } else {
                                        i = R.id.tv_anchor_2;
                                    }
                                } else {
                                    i = R.id.tv_anchor_1;
                                }
                            } else {
                                i = R.id.ll_anchor_2;
                            }
                        } else {
                            i = R.id.ll_anchor_1;
                        }
                    } else {
                        i = R.id.iv_anchor_2;
                    }
                } else {
                    i = R.id.iv_anchor_1;
                }
            } else {
                i = R.id.container_dialog;
            }
        } else {
            i = com.shengdao.R.id.anim_pk_icon;
        }
        // getResourceName turns the recorded id into its full package:type/entry name, resolved
        // through the view's own Resources, so the exception message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
