/*
 * Implements ViewBinding with getRoot() returning the held RelativeLayout, next to a static Robust
 * patch redirect field.
 */
package com.welvevia.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityRechargeBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  
}
