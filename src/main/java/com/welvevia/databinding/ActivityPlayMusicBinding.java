/*
 * Implements ViewBinding with getRoot() returning the stored LinearLayout, next to a static Robust
 * patch redirect field.
 */
package com.welvevia.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityPlayMusicBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  
}
