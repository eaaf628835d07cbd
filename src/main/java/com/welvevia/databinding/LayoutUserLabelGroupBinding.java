/*
 * Binds the layout_user_label_group layout, whose root is a FrameLayout holding two LinearLayouts
 * and a FlexboxLayout. inflate() inflates the layout unattached, adds it to the parent only when
 * attachToParent is true, and delegates to bind(). bind() resolves the three children in order and
 * stores them with the root. Both static methods return the PatchProxy result instead of running
 * when proxy.isSupported is true. bind() throws a NullPointerException naming the first id not
 * found.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutUserLabelGroupBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final FrameLayout rootLayout;

  /**
   * Looked up under iv_expand_label but typed as a LinearLayout, so the layout must declare a
   * LinearLayout or subclass there; an ImageView under that id would fail the assignment in bind()
   * with ClassCastException.
   */
  public final LinearLayout ivExpandLabel;

  public final LinearLayout userLabelLayout;

  public final FlexboxLayout userLabelGroup;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  private LayoutUserLabelGroupBinding(FrameLayout rootLayout, LinearLayout ivExpandLabel,
      LinearLayout userLabelLayout, FlexboxLayout userLabelGroup) {
    this.rootLayout = rootLayout;
    this.ivExpandLabel = ivExpandLabel;
    this.userLabelLayout = userLabelLayout;
    this.userLabelGroup = userLabelGroup;
  }

  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  public static LayoutUserLabelGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13891,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutUserLabelGroupBinding.class);
    if (proxy.isSupported) { // 判断是否被修复过
      return (LayoutUserLabelGroupBinding) proxy.result;
    }

    // attachToRoot is false so that the FrameLayout, not parent, is what bind() receives; parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.layout_user_label_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutUserLabelGroupBinding bind(View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null,
        changeQuickRedirect, true, 13892,
        new Class[]{View.class}, LayoutUserLabelGroupBinding.class);
    if (proxy.isSupported) { // 判断是否被修复过
      return (LayoutUserLabelGroupBinding) proxy.result;
    }

    // Resource id of the first required view that is missing
    int missingId;
    missingId: {
      LinearLayout ivExpandLabel = rootView.findViewById(R.id.iv_expand_label);
      if (ivExpandLabel == null) {
        missingId = R.id.iv_expand_label;
        break missingId;
      }

      // The field name userLabelLayout and the id ll_userLabel differ, so renaming one does not
      // rename the other.
      LinearLayout userLabelLayout = rootView.findViewById(R.id.ll_userLabel);
      if (userLabelLayout == null) {
        missingId = R.id.ll_userLabel;
        break missingId;
      }

      // This id comes from com.shengdao.R while the other two come from com.welvevia.R. The layout
      // must contain a FlexboxLayout under it.
      FlexboxLayout userLabelGroup = rootView.findViewById(com.shengdao.R.id.userLabelGroup);
      if (userLabelGroup == null) {
        missingId = com.shengdao.R.id.userLabelGroup;
        break missingId;
      }

      // The FrameLayout cast happens only after all three lookups succeed, so a different root
      // type throws ClassCastException rather than the missing-view error.
      return new LayoutUserLabelGroupBinding((FrameLayout) rootView, ivExpandLabel, userLabelLayout,
          userLabelGroup);
    }
    // Example: a layout lacking both ll_userLabel and userLabelGroup stops at the first check and
    // reports only ll_userLabel's resource name.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
