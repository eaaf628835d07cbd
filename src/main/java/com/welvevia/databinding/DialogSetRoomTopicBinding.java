/*
 * Exposes one ConstraintLayout as the ViewBinding root: getRoot forwards to getRootLayout, which
 * returns the private rootLayout field. There are no child view fields besides the static
 * changeQuickRedirect.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DialogSetRoomTopicBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private ConstraintLayout rootLayout;

  @Override
  @NonNull public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return this.rootLayout;
  }
}
