/*
 * Implements ViewBinding by returning the stored ConstraintLayout from getRoot(), next to a static
 * Robust patch redirect field.
 */
package com.welvevia.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityPermissionBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  
}
