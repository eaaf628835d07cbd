/*
 * Gives typed access to the views of the appointment_lottie_banner layout: a user banner cell,
 * four accept-user cells, a background image and two spacers under a ConstraintLayout root.
 * inflate builds the view tree and hands it to bind. bind looks up each child by ID and passes
 * them all to the private constructor, so a binding exists only once every required view has been
 * found. Both static entry points first offer the call to the Robust PatchProxy dispatcher through
 * changeQuickRedirect, and they return the patch's result when it reports support.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.room.appointment.AppointmentBannerItemCell;

public final class AppointmentLottieBannerBinding implements ViewBinding {
    /**
     * Static hook read by both PatchProxy.proxy calls in this class; inflate and bind run their
     * own code only when the returned result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final AppointmentBannerItemCell UserBannerItem;

    @NonNull
    public final AppointmentBannerItemCell acceptUser1;

    @NonNull
    public final AppointmentBannerItemCell acceptUser2;

    @NonNull
    public final AppointmentBannerItemCell acceptUser3;

    @NonNull
    public final AppointmentBannerItemCell acceptUser4;

    /**
     * Refers to the same object as rootView, because bind passes the cast root view for both
     * arguments.
     */
    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Space space;

    @NonNull
    public final Space space2;

    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Private, so instances come only from bind, whether called directly or through inflate, and
     * bind has null-checked every argument beforehand.
     */
    private AppointmentLottieBannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppointmentBannerItemCell UserBannerItem, @NonNull AppointmentBannerItemCell acceptUser1, @NonNull AppointmentBannerItemCell acceptUser2, @NonNull AppointmentBannerItemCell acceptUser3, @NonNull AppointmentBannerItemCell acceptUser4, @NonNull ConstraintLayout bannerLayout, @NonNull ImageView imgBg, @NonNull Space space, @NonNull Space space2) {
        this.rootView = rootView;
        this.UserBannerItem = UserBannerItem;
        this.acceptUser1 = acceptUser1;
        this.acceptUser2 = acceptUser2;
        this.acceptUser3 = acceptUser3;
        this.acceptUser4 = acceptUser4;
        this.bannerLayout = bannerLayout;
        this.imgBg = imgBg;
        this.space = space;
        this.space2 = space2;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static AppointmentLottieBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean reaches the patch dispatcher boxed as a Byte, 1 for true and 0 for false;
        // when a patch handles the call, its binding is returned and nothing is inflated.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 12014, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AppointmentLottieBannerBinding.class);
        if (proxy.isSupported) {
            return (AppointmentLottieBannerBinding) proxy.result;
        }
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which bind must cast to ConstraintLayout, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.appointment_lottie_banner, parent, false);
        if (attachToParent) {
            // parent is @Nullable, so passing attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppointmentLottieBannerBinding bind(@NonNull View rootView2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView2}, null, changeQuickRedirect, true, 12015, new Class[]{View.class}, AppointmentLottieBannerBinding.class);
        if (proxy.isSupported) {
            return (AppointmentLottieBannerBinding) proxy.result;
        }
        // i always holds the ID of the view about to be looked up, so the exception at the end
        // names the first one missing. For example, if acceptUser3 is absent, the chain stops
        // right after i is set to R.id.acceptUser3, and the message reports that resource's name.
        int i = R.id.UserBannerItem;
        AppointmentBannerItemCell UserBannerItem2 = (AppointmentBannerItemCell) rootView2.findViewById(R.id.UserBannerItem);
        if (UserBannerItem2 != null) {
            i = R.id.acceptUser1;
            AppointmentBannerItemCell acceptUser1Vg = (AppointmentBannerItemCell) rootView2.findViewById(R.id.acceptUser1);
            if (acceptUser1Vg != null) {
                i = R.id.acceptUser2;
                AppointmentBannerItemCell acceptUser2Vg = (AppointmentBannerItemCell) rootView2.findViewById(R.id.acceptUser2);
                if (acceptUser2Vg != null) {
                    i = R.id.acceptUser3;
                    AppointmentBannerItemCell acceptUser3Vg = (AppointmentBannerItemCell) rootView2.findViewById(R.id.acceptUser3);
                    if (acceptUser3Vg != null) {
                        i = R.id.acceptUser4;
                        AppointmentBannerItemCell acceptUser4Vg = (AppointmentBannerItemCell) rootView2.findViewById(R.id.acceptUser4);
                        if (acceptUser4Vg != null) {
                            // The root itself becomes bannerLayout, so a root that is not a
                            // ConstraintLayout throws ClassCastException here, before the image
                            // and spacer lookups.
                            ConstraintLayout bannerLayout2 = (ConstraintLayout) rootView2;
                            // This ID comes from com.shengdao.R rather than com.welvevia.R.
                            i = com.shengdao.R.id.imgBg;
                            ImageView imgBg2 = (ImageView) rootView2.findViewById(com.shengdao.R.id.imgBg);
                            if (imgBg2 != null) {
                                i = R.id.space;
                                Space space2 = (Space) rootView2.findViewById(R.id.space);
                                if (space2 != null) {
                                    i = R.id.space2;
                                    Space space22 = (Space) rootView2.findViewById(R.id.space2);
                                    if (space22 != null) {
                                        return new AppointmentLottieBannerBinding(bannerLayout2, UserBannerItem2, acceptUser1Vg, acceptUser2Vg, acceptUser3Vg, acceptUser4Vg, bannerLayout2, imgBg2, space2, space22);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID left in i into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
