/*
 * Implements ViewBinding for a RelativeLayout root: getRoot forwards to getRootLayout, which
 * returns the private rootLayout field, next to a static Robust redirect slot.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DialogLevelUpgradeBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private RelativeLayout rootLayout;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootLayout;
  }
}
