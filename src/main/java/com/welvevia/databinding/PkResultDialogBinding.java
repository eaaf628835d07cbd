/*
 * Binding over a ConstraintLayout root; the ViewBinding getRoot delegates to getRootLayout,
 * returning the one rootLayout field either as View or as ConstraintLayout.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class PkResultDialogBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  private ConstraintLayout rootLayout;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }
}
