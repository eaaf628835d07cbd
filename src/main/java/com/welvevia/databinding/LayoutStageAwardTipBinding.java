/*
 * Exposes a LinearLayout root through getRoot and the typed getRootLayout, both returning the same
 * field, and carries the static patch hook field.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutStageAwardTipBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private LinearLayout rootView;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }
}
