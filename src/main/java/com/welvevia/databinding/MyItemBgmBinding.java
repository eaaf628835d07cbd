/*
 * Wraps a root of the app's HorizontalDragLayout type as a ViewBinding; getRoot forwards to
 * getRootLayout, so callers get the same object as View or as HorizontalDragLayout.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.welvevia.widget.HorizontalDragLayout;

@SuppressWarnings("all")
public final class MyItemBgmBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private HorizontalDragLayout rootLayout;

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public HorizontalDragLayout getRootLayout() {
    return rootLayout;
  }
}
