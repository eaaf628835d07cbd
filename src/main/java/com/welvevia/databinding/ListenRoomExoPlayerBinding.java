/*
 * Implements ViewBinding over a plain View: getRoot() returns the private rootView field directly,
 * with no narrower typed accessor alongside it.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ListenRoomExoPlayerBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
