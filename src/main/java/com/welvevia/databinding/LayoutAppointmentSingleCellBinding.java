/*
 * Smallest ViewBinding form shown here: getRoot returns the rootView field as a plain View, and
 * the class has no typed root accessor and no child fields.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutAppointmentSingleCellBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private View rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
