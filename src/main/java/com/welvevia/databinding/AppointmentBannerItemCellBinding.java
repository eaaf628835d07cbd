/*
 * Binds the appointment_banner_item_cell layout: a ConstraintLayout root with a RoundedImageView
 * and a TextView. inflate builds the layout unattached, attaches it when asked, and calls bind,
 * which finds both children or throws a NullPointerException naming the one it could not find.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class AppointmentBannerItemCellBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final ConstraintLayout rootView;
    public final RoundedImageView userImg;
    public final TextView userName;

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private; only bind calls it, after both lookups succeed, so userImg and userName are never
     * null in a returned instance.
     */
    private AppointmentBannerItemCellBinding(ConstraintLayout rootView, RoundedImageView userImg, TextView userName) {
        this.rootView = rootView;
        this.userImg = userImg;
        this.userName = userName;
    }

    /**
     * Passing false to LayoutInflater keeps the returned view as the layout root for bind to cast;
     * a null viewGroup is usable only when attachToParent is false.
     */
    public static AppointmentBannerItemCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Robust hotfix: a loaded patch may replace this method
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 12008, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AppointmentBannerItemCellBinding.class);
        if (proxyResult.isSupported) {
            return (AppointmentBannerItemCellBinding) proxyResult.result;
        }
        View inflate = layoutInflater.inflate(R.layout.appointment_banner_item_cell, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Binds userImg and userName. Both ids come from com.shengdao.R, not from com.welvevia.R.
     */
    public static AppointmentBannerItemCellBinding bind(View view) {
        // Declared here and assigned inside the if condition, which Java permits because the
        // constructor call sits in the branch where that assignment has run.
        TextView userName;
        // Robust hotfix: a loaded patch may replace this method
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12009, new Class[]{View.class}, AppointmentBannerItemCellBinding.class);
        if (proxyResult.isSupported) {
            return (AppointmentBannerItemCellBinding) proxyResult.result;
        }
        // id of the view looked up last, reported if it is missing
        int id = com.shengdao.R.id.userImg;
        RoundedImageView userImg = (RoundedImageView) view.findViewById(com.shengdao.R.id.userImg);
        // && skips the userName lookup when userImg is null, which leaves id at the userImg id.
        // Otherwise id moves to the userName id before its lookup, so the message names whichever
        // view is absent.
        if (userImg != null && (userName = (TextView) view.findViewById((id = com.shengdao.R.id.userName))) != null) {
            // The root cast can still throw ClassCastException if view is not a ConstraintLayout.
            return new AppointmentBannerItemCellBinding((ConstraintLayout) view, userImg, userName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
