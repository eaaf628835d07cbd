/*
 * Gives view-binding access to a layout whose root is an AppointmentFinishCell: getRoot returns
 * the object in rootLayout typed as View, and getRootLayout returns it with its
 * AppointmentFinishCell type.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.welvevia.room.appointment.AppointmentFinishCell;

public final class LayoutRoomAppointmentFinishBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private AppointmentFinishCell rootLayout;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public AppointmentFinishCell getRootLayout() {
        return rootLayout;
    }
}
