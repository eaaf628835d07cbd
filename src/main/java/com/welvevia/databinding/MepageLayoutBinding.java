/*
 * Exposes a FrameLayout root through the ViewBinding interface: getRoot calls getRootLayout, so
 * code written against ViewBinding and code needing the FrameLayout see one object.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

@SuppressWarnings("all")
public final class MepageLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private FrameLayout rootLayout;

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }
}
