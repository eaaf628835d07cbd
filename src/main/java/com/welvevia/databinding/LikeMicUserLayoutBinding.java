/*
 * Exposes a ConstraintLayout root through ViewBinding: getRoot() returns the private rootLayout
 * field via getRootLayout(), which keeps the ConstraintLayout type for callers that need it.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LikeMicUserLayoutBinding implements ViewBinding {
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
