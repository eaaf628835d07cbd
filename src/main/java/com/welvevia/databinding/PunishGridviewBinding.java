/*
 * Binding whose root is a GridView; getRoot forwards to getRootLayout, so the ViewBinding root and
 * the typed grid are one rootLayout object.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class PunishGridviewBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  private GridView rootLayout;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public GridView getRootLayout() {
    return rootLayout;
  }
}
