/*
 * Implements ViewBinding over a single ConstraintLayout field, with getRoot delegating to
 * getRootLayout; changeQuickRedirect is the class's static PatchProxy hook.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutTitlebarBinding implements ViewBinding {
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
