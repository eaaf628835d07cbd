/*
 * Implements ViewBinding by returning the private rootView field straight from getRoot(), typed
 * only as View, with no separate typed getter.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ListenRoomOutExoPlayerBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
