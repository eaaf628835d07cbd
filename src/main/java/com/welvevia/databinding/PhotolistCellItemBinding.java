/*
 * Binding whose root is an ImageView; getRoot forwards to getRootLayout, so the ViewBinding root
 * and the typed image view are the same rootLayout object.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class PhotolistCellItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  private ImageView rootLayout;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public ImageView getRootLayout() {
    return rootLayout;
  }
}
