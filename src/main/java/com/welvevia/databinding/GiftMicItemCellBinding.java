/*
 * Provides ViewBinding for a RelativeLayout root; getRoot returns the private rootView field, and
 * the class keeps no references to child views.
 */
package com.welvevia.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class GiftMicItemCellBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
