/*
 * Minimal ViewBinding whose root is an AppointmentRoomTopView. getRoot returns the topView field
 * through getTopView, and the class declares no child views and no inflate or bind methods.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.welvevia.room.appointment.AppointmentRoomTopView;

public final class LayoutAppointmentRoomTopBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AppointmentRoomTopView topView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getTopView();
    }

    public AppointmentRoomTopView getTopView() {
        return this.topView;
    }
}
