/*
 * Binding with a LinearLayout root; getRoot calls getRootLayout and returns its result, so the
 * View handed out is always the private rootLayout field.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class PartyCellBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  private LinearLayout rootLayout;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootLayout;
  }
}
