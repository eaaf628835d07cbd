/*
 * Implements ViewBinding with a FrameLayout as root; getRoot returns whatever the private rootView
 * field holds, and no child views are looked up.
 */
package com.welvevia.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class GiftAnimationSurfaceViewBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
