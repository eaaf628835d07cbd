/*
 * Gives typed access to the appointment_room_top_view layout: a time text, a title background
 * image, and hangup and report images under a ConstraintLayout root. inflate creates the view
 * tree, optionally attaches it to the parent, and passes it to bind. bind finds all four children
 * by ID before calling the private constructor. Each static entry point first lets the Robust
 * PatchProxy dispatcher answer the call through changeQuickRedirect.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class AppointmentRoomTopViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled from the view whose ID is appointmentTimeTxt; the field name and the ID differ.
     */
    @NonNull
    public final TextView appointmentTimeText;

    @NonNull
    public final ImageView appointmentTitleBg;

    /**
     * Filled from the view whose ID is hangupImg.
     */
    @NonNull
    public final ImageView hangupImage;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view whose ID is reportImg.
     */
    @NonNull
    public final ImageView reportImage;

    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Reachable only through bind, which supplies the four children in the same order it looks
     * them up.
     */
    private AppointmentRoomTopViewBinding(@NonNull ConstraintLayout rootView2, @NonNull TextView appointmentTimeText2, @NonNull ImageView appointmentTitleBg2, @NonNull ImageView hangupImage2, @NonNull ImageView reportImage2) {
        this.rootView = rootView2;
        this.appointmentTimeText = appointmentTimeText2;
        this.appointmentTitleBg = appointmentTitleBg2;
        this.hangupImage = hangupImage2;
        this.reportImage = reportImage2;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static AppointmentRoomTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 12017, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AppointmentRoomTopViewBinding.class);
        if (proxy.isSupported) {
            return (AppointmentRoomTopViewBinding) proxy.result;
        }
        // attachToRoot is false, so the returned view is the layout's own root, which bind casts
        // to ConstraintLayout.
        View root = inflater.inflate(R.layout.appointment_room_top_view, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppointmentRoomTopViewBinding bind(@NonNull View rootView2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView2}, null, changeQuickRedirect, true, 12018, new Class[]{View.class}, AppointmentRoomTopViewBinding.class);
        if (proxy.isSupported) {
            return (AppointmentRoomTopViewBinding) proxy.result;
        }
        // i tracks the ID currently being looked up; for example, if hangupImg is missing, i
        // equals R.id.hangupImg when the chain falls through to the throw.
        int i = R.id.appointmentTimeTxt;
        TextView appointmentTimeTxt = (TextView) rootView2.findViewById(R.id.appointmentTimeTxt);
        if (appointmentTimeTxt != null) {
            i = R.id.appointmentTitleBg;
            ImageView appointmentTitleBg2 = (ImageView) rootView2.findViewById(R.id.appointmentTitleBg);
            if (appointmentTitleBg2 != null) {
                i = R.id.hangupImg;
                ImageView hangupImg = (ImageView) rootView2.findViewById(R.id.hangupImg);
                if (hangupImg != null) {
                    i = R.id.reportImg;
                    ImageView reportImg = (ImageView) rootView2.findViewById(R.id.reportImg);
                    if (reportImg != null) {
                        // A root that is not a ConstraintLayout fails this cast with
                        // ClassCastException, even though all four children were found.
                        return new AppointmentRoomTopViewBinding((ConstraintLayout) rootView2, appointmentTimeTxt, appointmentTitleBg2, hangupImg, reportImg);
                    }
                }
            }
        }
        // Reached only after a null lookup; the message carries the resource name of the ID left
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
