/*
 * Wraps an inflated layout whose root is a CardView and holds typed references to twelve child
 * views: Lottie animations, rounded images, linear layouts, a constraint container and text views.
 * inflate builds the view tree from R.layout.layout_amuse_pk_banner_item and hands it to bind.
 * bind looks up every child by id and either returns a binding or throws. Both static methods
 * first call PatchProxy.proxy with the shared changeQuickRedirect field, and when the result
 * reports isSupported they return that result and skip their own body. Every field is final and is
 * set once by the private constructor.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class LayoutAmusePkBannerItemBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is kept private and reached only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Each public view field is non-null once an instance exists, because bind calls the
     * constructor only after every lookup has returned a view.
     */
    @NonNull
    public final LottieAnimationView animPkIcon;

    @NonNull
    public final LottieAnimationView animPkProgress;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RoundedImageView ivProgressBg;

    @NonNull
    public final RoundedImageView ivRoomFirst;

    @NonNull
    public final RoundedImageView ivRoomSecond;

    @NonNull
    public final RoundedImageView ivWinProgress;

    @NonNull
    public final LinearLayout llPK;

    @NonNull
    public final LinearLayout llRoomFirst;

    @NonNull
    public final LinearLayout llRoomSecond;

    @NonNull
    public final TextView tvRoomNameFirst;

    @NonNull
    public final TextView tvRoomNameSecond;

    /**
     * Static and not final. Every PatchProxy.proxy call in this class passes it, and nothing in
     * this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private, so instances come only from bind, either directly or through inflate, and bind has
     * already checked every argument for null.
     */
    private LayoutAmusePkBannerItemBinding(@NonNull CardView rootView, @NonNull LottieAnimationView animPkIcon, @NonNull LottieAnimationView animPkProgress, @NonNull ConstraintLayout container, @NonNull RoundedImageView ivProgressBg, @NonNull RoundedImageView ivRoomFirst, @NonNull RoundedImageView ivRoomSecond, @NonNull RoundedImageView ivWinProgress, @NonNull LinearLayout llPK, @NonNull LinearLayout llRoomFirst, @NonNull LinearLayout llRoomSecond, @NonNull TextView tvRoomNameFirst, @NonNull TextView tvRoomNameSecond) {
        this.rootView = rootView;
        this.animPkIcon = animPkIcon;
        this.animPkProgress = animPkProgress;
        this.container = container;
        this.ivProgressBg = ivProgressBg;
        this.ivRoomFirst = ivRoomFirst;
        this.ivRoomSecond = ivRoomSecond;
        this.ivWinProgress = ivWinProgress;
        this.llPK = llPK;
        this.llRoomFirst = llRoomFirst;
        this.llRoomSecond = llRoomSecond;
        this.tvRoomNameFirst = tvRoomNameFirst;
        this.tvRoomNameSecond = tvRoomNameSecond;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the banner item, optionally attaches it to parent, and binds its children. A
     * NullPointerException from bind propagates out of this method.
     */
    @NonNull
    public static LayoutAmusePkBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 and paired with Boolean.TYPE in the types
        // array. When the proxy result is supported, it is cast and returned and no inflation
        // happens.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 13315, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutAmusePkBannerItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutAmusePkBannerItemBinding) proxy.result;
        }
        // attachToRoot stays false, so parent only supplies LayoutParams and the returned view is
        // the layout's own root. Passing true would return parent, and bind would then search and
        // cast the wrong view.
        View root = inflater.inflate(R.layout.layout_amuse_pk_banner_item, parent, false);
        // With attachToParent true, parent must be non-null, or parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sits in the else branch of the previous null check, so searching stops at the
     * first absent id and missingId holds exactly that id. Example: if anim_pk_icon,
     * anim_pk_progress and container resolve but ivProgressBg does not, the remaining eight
     * lookups never run and the exception names ivProgressBg.
     */
    @NonNull
    public static LayoutAmusePkBannerItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13316, new Class[]{View.class}, LayoutAmusePkBannerItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutAmusePkBannerItemBinding) proxy.result;
        }
        int missingId = com.shengdao.R.id.anim_pk_icon;
        // Some ids come from com.shengdao.R and others from com.welvevia.R. The lookup and the
        // missingId assignment for one view must use the same constant.
        LottieAnimationView animPkIcon = (LottieAnimationView) rootView.findViewById(com.shengdao.R.id.anim_pk_icon);
        if (animPkIcon == null) {
            missingId = com.shengdao.R.id.anim_pk_icon;
        } else {
            // A view found under this id but of another class fails at this cast with
            // ClassCastException instead of being reported through missingId.
            LottieAnimationView animPkProgress = (LottieAnimationView) rootView.findViewById(R.id.anim_pk_progress);
            if (animPkProgress == null) {
                missingId = R.id.anim_pk_progress;
            } else {
                ConstraintLayout container = (ConstraintLayout) rootView.findViewById(com.shengdao.R.id.container);
                if (container == null) {
                    missingId = com.shengdao.R.id.container;
                } else {
                    RoundedImageView ivProgressBg = (RoundedImageView) rootView.findViewById(R.id.ivProgressBg);
                    if (ivProgressBg == null) {
                        missingId = R.id.ivProgressBg;
                    } else {
                        RoundedImageView ivRoomFirst = (RoundedImageView) rootView.findViewById(R.id.ivRoomFirst);
                        if (ivRoomFirst == null) {
                            missingId = R.id.ivRoomFirst;
                        } else {
                            RoundedImageView ivRoomSecond = (RoundedImageView) rootView.findViewById(R.id.ivRoomSecond);
                            if (ivRoomSecond == null) {
                                missingId = R.id.ivRoomSecond;
                            } else {
                                RoundedImageView ivWinProgress = (RoundedImageView) rootView.findViewById(R.id.ivWinProgress);
                                if (ivWinProgress == null) {
                                    missingId = R.id.ivWinProgress;
                                } else {
                                    LinearLayout llPK = (LinearLayout) rootView.findViewById(R.id.llPK);
                                    if (llPK == null) {
                                        missingId = R.id.llPK;
                                    } else {
                                        LinearLayout llRoomFirst = (LinearLayout) rootView.findViewById(R.id.llRoomFirst);
                                        if (llRoomFirst == null) {
                                            missingId = R.id.llRoomFirst;
                                        } else {
                                            LinearLayout llRoomSecond = (LinearLayout) rootView.findViewById(R.id.llRoomSecond);
                                            if (llRoomSecond == null) {
                                                missingId = R.id.llRoomSecond;
                                            } else {
                                                TextView tvRoomNameFirst = (TextView) rootView.findViewById(R.id.tvRoomNameFirst);
                                                if (tvRoomNameFirst == null) {
                                                    missingId = R.id.tvRoomNameFirst;
                                                } else {
                                                    TextView tvRoomNameSecond = (TextView) rootView.findViewById(R.id.tvRoomNameSecond);
                                                    if (tvRoomNameSecond != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null. rootView itself must be a CardView, or
                                                        // this cast throws ClassCastException.
                                                        return new LayoutAmusePkBannerItemBinding((CardView) rootView, animPkIcon, animPkProgress, container, ivProgressBg, ivRoomFirst, ivRoomSecond, ivWinProgress, llPK, llRoomFirst, llRoomSecond, tvRoomNameFirst, tvRoomNameSecond);
                                                    }
                                                    missingId = R.id.tvRoomNameSecond;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/entry name for the message, and
        // throws Resources.NotFoundException if the id has no name in rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
