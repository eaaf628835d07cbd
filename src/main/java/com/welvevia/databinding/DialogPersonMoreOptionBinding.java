/*
 * Provides ViewBinding's getRoot for a ConstraintLayout root by forwarding to getRootLayout, which
 * returns the private rootLayout field, while changeQuickRedirect is the static Robust redirect
 * slot.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DialogPersonMoreOptionBinding implements ViewBinding {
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
