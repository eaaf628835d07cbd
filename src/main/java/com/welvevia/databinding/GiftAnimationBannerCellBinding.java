/*
 * Provides the ViewBinding getRoot contract for a RelativeLayout root by returning the private
 * rootView field; the class binds no child views at all.
 */
package com.welvevia.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class GiftAnimationBannerCellBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
