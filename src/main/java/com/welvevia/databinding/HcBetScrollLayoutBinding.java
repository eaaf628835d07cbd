/*
 * Provides ViewBinding for a LinearLayout root; getRoot hands back the private rootView field, and
 * no child views are bound here.
 */
package com.welvevia.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class HcBetScrollLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
