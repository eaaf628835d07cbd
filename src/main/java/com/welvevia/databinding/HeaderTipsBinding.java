/*
 * Satisfies ViewBinding with a FrameLayout root; getRoot simply returns the private rootView
 * field, and no child views are looked up or stored.
 */
package com.welvevia.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class HeaderTipsBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
