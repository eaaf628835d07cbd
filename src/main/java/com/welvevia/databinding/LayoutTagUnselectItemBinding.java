/*
 * Implements ViewBinding over a single TextView field, with getRoot delegating to getRootTextView;
 * changeQuickRedirect is the class's static PatchProxy hook.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutTagUnselectItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private TextView rootView;

  @Override
  public View getRoot() {
    return getRootTextView();
  }

  public TextView getRootTextView() {
    return rootView;
  }
}
