/*
 * Binds the four child views of the layout_simple_mic_cell layout (a status image, a rounded
 * avatar and two text views) to final fields under a ConstraintLayout root. inflate builds the
 * view tree and hands it to bind. bind looks each child up by id and either returns a complete
 * binding or throws, naming the first id it could not find. Both static factories first offer the
 * call to the Robust PatchProxy through changeQuickRedirect, and return the patch's result when it
 * reports isSupported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class LayoutSimpleMicCellBinding implements ViewBinding {
  /**
   * Redirect handed to PatchProxy by both static factories of this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusSimpleMic;

  @NonNull
  public final RoundedImageView rivAvatarSimpleMic;

  @NonNull
  public final TextView tvMicStatusSimpleMic;

  @NonNull
  public final TextView tvNicknameSimpleMic;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private LayoutSimpleMicCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusSimpleMic, @NonNull RoundedImageView rivAvatarSimpleMic,
      @NonNull TextView tvMicStatusSimpleMic, @NonNull TextView tvNicknameSimpleMic) {
    this.rootView = rootView;
    this.ivStatusSimpleMic = ivStatusSimpleMic;
    this.rivAvatarSimpleMic = rivAvatarSimpleMic;
    this.tvMicStatusSimpleMic = tvMicStatusSimpleMic;
    this.tvNicknameSimpleMic = tvNicknameSimpleMic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleMicCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A loaded Robust patch may take over this call.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13822,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutSimpleMicCellBinding.class);
    // A patched result is cast and returned as is, which skips both inflation and the view
    // lookups.
    if (result.isSupported) {
      return (LayoutSimpleMicCellBinding) result.result;
    }
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, which is the view bind expects; any attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_simple_mic_cell, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleMicCellBinding bind(@NonNull View rootView) {
    // A loaded Robust patch may take over this call.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13823, new Class[]{View.class}, LayoutSimpleMicCellBinding.class);
    if (result.isSupported) {
      return (LayoutSimpleMicCellBinding) result.result;
    }
    // Each required child is looked up in turn; on a missing one, id names it for the error.
    int id;
    // Success returns from inside this labeled block, so the lines after it run only when a break
    // has left id holding the missing view's id.
    missingId: {
      id = R.id.iv_status_simple_mic;
      ImageView ivStatusSimpleMic = rootView.findViewById(id);
      if (ivStatusSimpleMic == null) {
        break missingId;
      }

      id = R.id.riv_avatar_simple_mic;
      RoundedImageView rivAvatarSimpleMic = rootView.findViewById(id);
      if (rivAvatarSimpleMic == null) {
        break missingId;
      }

      id = R.id.tv_mic_status_simple_mic;
      TextView tvMicStatusSimpleMic = rootView.findViewById(id);
      if (tvMicStatusSimpleMic == null) {
        break missingId;
      }

      id = R.id.tv_nickname_simple_mic;
      TextView tvNicknameSimpleMic = rootView.findViewById(id);
      if (tvNicknameSimpleMic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new LayoutSimpleMicCellBinding((ConstraintLayout) rootView, ivStatusSimpleMic,
          rivAvatarSimpleMic, tvMicStatusSimpleMic, tvNicknameSimpleMic);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, a missing
    // status image gives a name ending in id/iv_status_simple_mic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
