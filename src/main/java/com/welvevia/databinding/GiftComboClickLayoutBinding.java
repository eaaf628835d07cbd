/*
 * Provides ViewBinding for a ConstraintLayout root; getRoot returns the private rootView field
 * directly, and the class holds no references to any child views.
 */
package com.welvevia.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class GiftComboClickLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
