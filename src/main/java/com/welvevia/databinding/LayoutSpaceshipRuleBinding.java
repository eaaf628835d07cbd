/*
 * Binds the layout_spaceship_rule resource. inflate builds the view tree, and bind looks up an
 * ImageView, a ScrollView and a TextView under a LinearLayout root, then wraps them in a holder
 * with final fields. A lookup that returns null ends bind with an exception naming the missing id.
 * Both static methods first offer the call to PatchProxy.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutSpaceshipRuleBinding implements ViewBinding {
  /**
   * Shared static hook passed to PatchProxy by inflate and bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ScrollView svRule;

  // The root layout itself.
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvClose;

  private LayoutSpaceshipRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull ScrollView svRule, @NonNull LinearLayout llRoot, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.svRule = svRule;
    this.llRoot = llRoot;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceshipRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets a Robust hotfix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 13846,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutSpaceshipRuleBinding.class);
    if (result.isSupported) {
      return (LayoutSpaceshipRuleBinding) result.result;
    }
    // Inflated without attaching, so the LinearLayout root itself is returned. If attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_spaceship_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpaceshipRuleBinding bind(@NonNull View rootView) {
    // Lets a Robust hotfix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13847, new Class[]{View.class}, LayoutSpaceshipRuleBinding.class);
    if (result.isSupported) {
      return (LayoutSpaceshipRuleBinding) result.result;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.sv_rule;
      ScrollView svRule = (ScrollView) rootView.findViewById(id);
      if (svRule == null) {
        break missingId;
      }

      // llRoot is the root itself, so no id is looked up or recorded for it. A root that is not a
      // LinearLayout throws ClassCastException here, after iv_title and sv_rule have already been
      // found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = com.shengdao.R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // llRoot fills both the private root and the public llRoot field, so getRootLayout() and
      // llRoot return the same object.
      return new LayoutSpaceshipRuleBinding(llRoot, ivTitle, svRule, llRoot, tvClose);
    }
    // Reached only through a break, so id holds whichever of iv_title, sv_rule or tv_close was
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
