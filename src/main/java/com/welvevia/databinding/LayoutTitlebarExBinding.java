/*
 * Implements ViewBinding over a single RelativeLayout field named rootView, with getRoot
 * delegating to getRootLayout; changeQuickRedirect is the static PatchProxy hook.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutTitlebarExBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private RelativeLayout rootView;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }
}
