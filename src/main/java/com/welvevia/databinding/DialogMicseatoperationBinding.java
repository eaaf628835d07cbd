/*
 * Implements ViewBinding over a LinearLayout root: getRoot forwards to getRootLayout, which
 * returns the private rootLayout field, beside a static Robust redirect slot.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DialogMicseatoperationBinding implements ViewBinding {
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
