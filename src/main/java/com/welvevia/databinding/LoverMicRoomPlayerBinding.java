/*
 * Holds a single root view and hands it out through getRoot, the one method ViewBinding requires.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LoverMicRoomPlayerBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private View root;

  @Override
  public View getRoot() {
    return root;
  }
}
