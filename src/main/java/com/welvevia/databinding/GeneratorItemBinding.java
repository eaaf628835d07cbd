/*
 * Fulfils the ViewBinding contract for a TextView root; getRoot returns the private rootView
 * field, and no child views are bound.
 */
package com.welvevia.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class GeneratorItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
