/*
 * Binds the layout_user_label layout, a ConstraintLayout root holding an icon ImageView and a
 * label TextView. inflate() inflates the view unattached, adds it to the parent only on request
 * and passes it to bind(). bind() finds both children by id, or throws naming the first one
 * absent. Each static method first consults PatchProxy with changeQuickRedirect and returns the
 * proxy's result when it reports isSupported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutUserLabelBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final ConstraintLayout rootLayout;

  public final ImageView ivIcon;

  public final TextView tvLabel;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  private LayoutUserLabelBinding(ConstraintLayout rootLayout, ImageView ivIcon, TextView tvLabel) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public static LayoutUserLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent travels to the proxy as a Byte, 1 or 0, because the argument list is an
    // Object array.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13888,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutUserLabelBinding.class);
    if (proxy.isSupported) { // 判断是否被修复过
      return (LayoutUserLabelBinding) proxy.result;
    }

    // Inflating unattached keeps the returned view as the label root instead of the parent;
    // addView then attaches it, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_user_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutUserLabelBinding bind(View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null,
        changeQuickRedirect, true, 13889,
        new Class[]{View.class}, LayoutUserLabelBinding.class);
    if (proxy.isSupported) { // 判断是否被修复过
      return (LayoutUserLabelBinding) proxy.result;
    }

    // Resource id of the first required view that is missing
    int missingId;
    missingId: {
      // Lookups run in a fixed order, iv_icon before tv_label, so if both are missing only iv_icon
      // is reported.
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        missingId = R.id.iv_icon;
        break missingId;
      }

      TextView tvLabel = rootView.findViewById(R.id.tv_label);
      if (tvLabel == null) {
        missingId = R.id.tv_label;
        break missingId;
      }

      // The root cast is checked only here, so a root that is not a ConstraintLayout throws
      // ClassCastException even after both children were found.
      return new LayoutUserLabelBinding((ConstraintLayout) rootView, ivIcon, tvLabel);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
