/*
 * Implements ViewBinding for a ConstraintLayout root; getRoot simply returns the private rootView
 * field, and no child views are bound or looked up here.
 */
package com.welvevia.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class GiftComboClickCellBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
