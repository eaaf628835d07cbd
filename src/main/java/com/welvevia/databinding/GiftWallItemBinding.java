/*
 * Implements ViewBinding for an ImageView root; getRoot returns the private rootView field, and no
 * child views are bound.
 */
package com.welvevia.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class GiftWallItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
