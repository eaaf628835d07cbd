/*
 * Wraps a RelativeLayout root for ViewBinding.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

@SuppressWarnings("all")
public final class MycollectionDialogBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private RelativeLayout rootLayout;

  /**
   * Delegates to getRootLayout, so the interface's View root is the same RelativeLayout object the
   * typed getter returns.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }
}
