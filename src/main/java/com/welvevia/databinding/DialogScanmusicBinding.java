/*
 * Presents a LinearLayout as the ViewBinding root. getRoot delegates to getRootLayout, which
 * returns the private rootLayout field, and no child views or bind method are declared.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DialogScanmusicBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private LinearLayout rootLayout;

  @Override
  @NonNull public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return this.rootLayout;
  }
}
