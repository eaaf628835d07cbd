/*
 * Binds the appointment_finish_cell layout: a ConstraintLayout root and seven typed children,
 * among them two LinearLayout bodies, a TextView body, a Space and a plain View. inflate inflates
 * the layout unattached, adds the view to the parent on request, and calls bind. bind looks up all
 * seven children in order, throws on the first missing one, and otherwise constructs the binding.
 * Both methods yield to PatchProxy when it reports isSupported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class AppointmentFinishCellBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final ConstraintLayout rootView;
    /**
     * A plain View; bind does not cast it, so any view type carrying that id passes.
     */
    public final View appointmentBgClick;
    public final LinearLayout appointmentFinishBody;
    /**
     * Space from androidx.legacy.widget, not android.widget; the cast in bind fails with
     * ClassCastException if the layout holds the other Space class under this id.
     */
    public final Space appointmentSpace;
    public final TextView btnAppointmentClose;
    public final LinearLayout normalFinishBody;
    public final TextView systemFinishBody;
    public final TextView totalTimeTxt;

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private, and bind is its sole caller. Arguments match fields by position, and the three
     * TextView and two LinearLayout parameters are easy to swap unnoticed.
     */
    private AppointmentFinishCellBinding(ConstraintLayout rootView, View appointmentBgClick, LinearLayout appointmentFinishBody, Space appointmentSpace, TextView btnAppointmentClose, LinearLayout normalFinishBody, TextView systemFinishBody, TextView totalTimeTxt) {
        this.rootView = rootView;
        this.appointmentBgClick = appointmentBgClick;
        this.appointmentFinishBody = appointmentFinishBody;
        this.appointmentSpace = appointmentSpace;
        this.btnAppointmentClose = btnAppointmentClose;
        this.normalFinishBody = normalFinishBody;
        this.systemFinishBody = systemFinishBody;
        this.totalTimeTxt = totalTimeTxt;
    }

    /**
     * attachToRoot false makes inflate return the layout root that bind casts; addView then
     * attaches it only when requested, and throws NullPointerException if viewGroup is null.
     */
    public static AppointmentFinishCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Robust hotfix: a loaded patch may replace this method
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 12011, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AppointmentFinishCellBinding.class);
        if (proxyResult.isSupported) {
            return (AppointmentFinishCellBinding) proxyResult.result;
        }
        View inflate = layoutInflater.inflate(R.layout.appointment_finish_cell, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AppointmentFinishCellBinding bind(View view) {
        // Declared unassigned; the || condition below assigns them, and the compiler accepts them
        // as assigned after the if because its only body throws.
        LinearLayout appointmentFinishBody;
        Space appointmentSpace;
        TextView btnAppointmentClose;
        LinearLayout normalFinishBody;
        TextView systemFinishBody;
        TextView totalTimeTxt;
        // Robust hotfix: a loaded patch may replace this method
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12012, new Class[]{View.class}, AppointmentFinishCellBinding.class);
        if (proxyResult.isSupported) {
            return (AppointmentFinishCellBinding) proxyResult.result;
        }
        // id of the view looked up last, reported if it is missing
        int id = R.id.appointmentBgClick;
        View appointmentBgClick = view.findViewById(R.id.appointmentBgClick);
        // This is the inverted form of the other checks: any null lookup enters the throw branch.
        // The || chain stops at the first null, which leaves id on that view. All seven ids come
        // from com.welvevia.R.
        if (appointmentBgClick == null || (appointmentFinishBody = (LinearLayout) view.findViewById((id = R.id.appointmentFinishBody))) == null || (appointmentSpace = (Space) view.findViewById((id = R.id.appointmentSpace))) == null || (btnAppointmentClose = (TextView) view.findViewById((id = R.id.btnAppointmentClose))) == null || (normalFinishBody = (LinearLayout) view.findViewById((id = R.id.normalFinishBody))) == null || (systemFinishBody = (TextView) view.findViewById((id = R.id.systemFinishBody))) == null || (totalTimeTxt = (TextView) view.findViewById((id = R.id.totalTimeTxt))) == null) {
            // Example: if normalFinishBody is missing, the first four lookups succeed, id is set
            // to R.id.normalFinishBody, and that lookup returns null. systemFinishBody and
            // totalTimeTxt are never looked up, so the message names normalFinishBody.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Reached only when all seven lookups returned views; the root cast can still throw
        // ClassCastException if view is not a ConstraintLayout.
        return new AppointmentFinishCellBinding((ConstraintLayout) view, appointmentBgClick, appointmentFinishBody, appointmentSpace, btnAppointmentClose, normalFinishBody, systemFinishBody, totalTimeTxt);
    }
}
