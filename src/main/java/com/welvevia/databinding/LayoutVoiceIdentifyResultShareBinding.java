/*
 * Exposes a ScrollView through ViewBinding: getRoot() widens the private rootView field, read
 * through getRootView(), to a plain View for callers.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutVoiceIdentifyResultShareBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ScrollView rootView;

  @Override
  public View getRoot() {
    return getRootView();
  }

  public ScrollView getRootView() {
    return rootView;
  }
}
