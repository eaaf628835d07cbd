/*
 * Exposes a ConstraintLayout root through ViewBinding.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

@SuppressWarnings("all")
public final class MicRechargeDescDialogBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ConstraintLayout rootLayout;

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Typed access to the root for ConstraintLayout-specific calls; getRoot delegates here and
   * widens the result to View.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }
}
