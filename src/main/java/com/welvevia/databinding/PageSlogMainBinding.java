/*
 * Binding rooted at a RelativeLayout: getRootLayout returns the private rootLayout field, and
 * getRoot returns that same object through the ViewBinding interface as a View.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class PageSlogMainBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  private RelativeLayout rootLayout;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootLayout;
  }
}
