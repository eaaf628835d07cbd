/*
 * Implements ViewBinding over a single LinearLayout field, with getRoot delegating to
 * getRootLayout; changeQuickRedirect is the class's static PatchProxy hook.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutTagSelectItemBinding implements ViewBinding {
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
