/*
 * Implements ViewBinding over a FrameLayout root: getRoot delegates to getRootLayout, which
 * returns the private rootLayout field, and a static Robust redirect slot is kept.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DialogInviteMeInfoBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private FrameLayout rootLayout;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootLayout;
  }
}
