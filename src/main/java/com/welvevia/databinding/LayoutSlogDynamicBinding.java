/*
 * Binds the layout_slog_dynamic layout: a ConstraintLayout root with two radio buttons, their
 * RadioGroup and a FrameLayout, plus containerLayout2, which is the root itself. inflate creates
 * the tree without attaching, adds it to parent on request, then calls bind. bind checks the four
 * children by id in a fixed order and throws a NullPointerException naming the first absent one.
 * When loaded, a Robust patch may answer either factory through PatchProxy before any of this
 * runs.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutSlogDynamicBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind sets it by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout2;

  @NonNull
  public final RadioButton rbFollow;

  @NonNull
  public final RadioButton rbRecommend;

  @NonNull
  public final RadioGroup rgSlog;

  @NonNull
  public final FrameLayout slogDynamicLayout;

  /**
   * Private; reached only from bind, once every lookup has returned non-null.
   */
  private LayoutSlogDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout2, @NonNull RadioButton rbFollow,
      @NonNull RadioButton rbRecommend, @NonNull RadioGroup rgSlog,
      @NonNull FrameLayout slogDynamicLayout) {
    this.rootView = rootView;
    this.containerLayout2 = containerLayout2;
    this.rbFollow = rbFollow;
    this.rbRecommend = rbRecommend;
    this.rgSlog = rgSlog;
    this.slogDynamicLayout = slogDynamicLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlogDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A loaded Robust patch may take over this call.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13837,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutSlogDynamicBinding.class);
    // A patched result is returned directly, and the layout is not inflated.
    if (result.isSupported) {
      return (LayoutSlogDynamicBinding) result.result;
    }
    // Inflated unattached so that the call returns the layout root, which is the view bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_slog_dynamic, parent, false);
    // Requires a non-null parent, because addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlogDynamicBinding bind(@NonNull View rootView) {
    // A loaded Robust patch may take over this call.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13838, new Class[]{View.class}, LayoutSlogDynamicBinding.class);
    if (result.isSupported) {
      return (LayoutSlogDynamicBinding) result.result;
    }
    // Each required child is looked up in turn; on a missing one, id names it for the error.
    int id;
    missingId: {
      // containerLayout2 needs no lookup because it is the root view; this cast throws
      // ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout containerLayout2 = (ConstraintLayout) rootView;

      id = R.id.rb_follow;
      RadioButton rbFollow = rootView.findViewById(id);
      if (rbFollow == null) {
        break missingId;
      }

      id = R.id.rb_recommend;
      RadioButton rbRecommend = rootView.findViewById(id);
      if (rbRecommend == null) {
        break missingId;
      }

      id = R.id.rg_slog;
      RadioGroup rgSlog = rootView.findViewById(id);
      if (rgSlog == null) {
        break missingId;
      }

      id = R.id.slog_dynamic_layout;
      FrameLayout slogDynamicLayout = rootView.findViewById(id);
      if (slogDynamicLayout == null) {
        break missingId;
      }

      return new LayoutSlogDynamicBinding((ConstraintLayout) rootView, containerLayout2, rbFollow,
          rbRecommend, rgSlog, slogDynamicLayout);
    }
    // For example, if rg_slog is absent but both buttons exist, id still holds R.id.rg_slog here
    // and the message ends in id/rg_slog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
