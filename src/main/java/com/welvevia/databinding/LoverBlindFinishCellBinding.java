/*
 * Gives typed access to a ConstraintLayout-rooted row of seventeen child views. inflate creates
 * the tree from the layout resource, optionally attaches it to the parent, and passes it to bind.
 * bind looks up each required child by ID in a fixed order and builds the instance only when every
 * lookup succeeds. The first missing view aborts with a NullPointerException naming that ID. Both
 * static methods first give Robust's PatchProxy a chance to supply a patched result instead.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class LoverBlindFinishCellBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageView backImage;
    public final LinearLayout bottomLayout;
    public final TextView desc1;
    public final TextView desc2;
    public final ImageView goToPersonPage;
    public final ImageView goToRoomImage;
    public final RelativeLayout gotoRoom;
    public final ConstraintLayout loverInfoLayout;
    public final ImageView loverLikeStatus;
    /**
     * Private, unlike the child fields; it is read through getRootLayout and getRoot, which both
     * return this same object.
     */
    private final ConstraintLayout rootLayout;
    public final TextView splitLine;
    public final TextView report;
    public final ImageView talk;
    public final TextView time;
    public final LinearLayout titleLayout;
    public final TextView userDetailInfo;
    public final RoundedImageView userImage;
    public final TextView userName;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Parameters arrive in bind's lookup order, not in field declaration order: the third
     * ImageView becomes goToRoomImage and the fifth becomes backImage. Any reordering of bind's
     * constructor call must be mirrored here, or views land in the wrong fields.
     */
    private LoverBlindFinishCellBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, TextView textView2, RelativeLayout relativeLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView3, ImageView imageView2, TextView textView4, LinearLayout linearLayout2, TextView textView5, RoundedImageView roundedImageView, TextView textView6, ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView7) {
        this.rootLayout = constraintLayout;
        this.bottomLayout = linearLayout;
        this.desc1 = textView;
        this.desc2 = textView2;
        this.gotoRoom = relativeLayout;
        this.loverInfoLayout = constraintLayout2;
        this.loverLikeStatus = imageView;
        this.report = textView3;
        this.talk = imageView2;
        this.time = textView4;
        this.titleLayout = linearLayout2;
        this.userDetailInfo = textView5;
        this.userImage = roundedImageView;
        this.userName = textView6;
        this.goToRoomImage = imageView3;
        this.goToPersonPage = imageView4;
        this.backImage = imageView5;
        this.splitLine = textView7;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    public static LoverBlindFinishCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The boolean reaches the patch hook boxed as a Byte, 1 for true and 0 for false.
        Object[] objArr = {layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult isSupport = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 13994, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LoverBlindFinishCellBinding.class);
        // When an installed patch supports this method, its result is returned and inflation below
        // never happens.
        if (isSupport.isSupported) {
            return (LoverBlindFinishCellBinding) isSupport.result;
        }
        // attachToRoot is false here, so the inflater returns the new view itself. Because it is
        // added by hand afterwards, a true z with a null viewGroup throws.
        View inflate = layoutInflater.inflate(R.layout.lover_blind_finish_cell, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The root passed in is cast to ConstraintLayout only at construction, after all child lookups
     * have succeeded.
     */
    public static LoverBlindFinishCellBinding bind(View view) {
        PatchProxyResult isSupport = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13995, new Class[]{View.class}, LoverBlindFinishCellBinding.class);
        if (isSupport.isSupported) {
            return (LoverBlindFinishCellBinding) isSupport.result;
        }
        // i always holds the ID currently being looked up, so a failed lookup leaves the throw at
        // the end reporting exactly that view. Example: if finishDesc2 is absent, i equals
        // R.id.finishDesc2 and the message ends with that resource's name.
        int i = R.id.finishBottomLayout;
        // Each step casts the found view to its expected widget type. A view with the right ID but
        // another type throws a ClassCastException instead of reaching the NullPointerException
        // below.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.finishBottomLayout);
        if (linearLayout != null) {
            i = R.id.finishDesc1;
            TextView textView = (TextView) view.findViewById(R.id.finishDesc1);
            if (textView != null) {
                i = R.id.finishDesc2;
                TextView textView2 = (TextView) view.findViewById(R.id.finishDesc2);
                if (textView2 != null) {
                    i = R.id.finishGotoRoom;
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.finishGotoRoom);
                    if (relativeLayout != null) {
                        i = R.id.finishLoverInfoLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.finishLoverInfoLayout);
                        if (constraintLayout != null) {
                            i = R.id.finishLoverLikeStatus;
                            ImageView imageView = (ImageView) view.findViewById(R.id.finishLoverLikeStatus);
                            if (imageView != null) {
                                i = R.id.finishReport;
                                TextView textView3 = (TextView) view.findViewById(R.id.finishReport);
                                if (textView3 != null) {
                                    i = R.id.finishTalk;
                                    ImageView imageView2 = (ImageView) view.findViewById(R.id.finishTalk);
                                    if (imageView2 != null) {
                                        i = R.id.finishTime;
                                        TextView textView4 = (TextView) view.findViewById(R.id.finishTime);
                                        if (textView4 != null) {
                                            i = R.id.finishTitleLayout;
                                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.finishTitleLayout);
                                            if (linearLayout2 != null) {
                                                i = R.id.finishUserDetailInfoTxt;
                                                TextView textView5 = (TextView) view.findViewById(R.id.finishUserDetailInfoTxt);
                                                if (textView5 != null) {
                                                    i = R.id.finishUserImg;
                                                    RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.finishUserImg);
                                                    if (roundedImageView != null) {
                                                        i = R.id.finishUserName;
                                                        TextView textView6 = (TextView) view.findViewById(R.id.finishUserName);
                                                        if (textView6 != null) {
                                                            i = R.id.goToRoomImg;
                                                            ImageView imageView3 = (ImageView) view.findViewById(R.id.goToRoomImg);
                                                            if (imageView3 != null) {
                                                                i = R.id.goTopersionPage;
                                                                ImageView imageView4 = (ImageView) view.findViewById(R.id.goTopersionPage);
                                                                if (imageView4 != null) {
                                                                    // This ID comes from com.shengdao.R, not
                                                                    // com.welvevia.R. The inflated layout must still
                                                                    // contain a view carrying that ID.
                                                                    i = com.shengdao.R.id.iv_back;
                                                                    ImageView imageView5 = (ImageView) view.findViewById(com.shengdao.R.id.iv_back);
                                                                    if (imageView5 != null) {
                                                                        i = R.id.splitLine;
                                                                        TextView textView7 = (TextView) view.findViewById(R.id.splitLine);
                                                                        if (textView7 != null) {
                                                                            // Reached only when all seventeen lookups returned
                                                                            // non-null; the cast of the root to ConstraintLayout
                                                                            // fails here if the layout's root has another type.
                                                                            return new LoverBlindFinishCellBinding((ConstraintLayout) view, linearLayout, textView, textView2, relativeLayout, constraintLayout, imageView, textView3, imageView2, textView4, linearLayout2, textView5, roundedImageView, textView6, imageView3, imageView4, imageView5, textView7);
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
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through the closing braces to this line; getResourceName
        // turns i into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
