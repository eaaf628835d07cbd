/*
 * Presents a RelativeLayout as the ViewBinding root. getRoot delegates to getRootLayout, which
 * returns the private rootLayout field, and no child views are bound here.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DialogSetpublishswitchBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private RelativeLayout rootLayout;

  @Override
  @NonNull public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return this.rootLayout;
  }
}
