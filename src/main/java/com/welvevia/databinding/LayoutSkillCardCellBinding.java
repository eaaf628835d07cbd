/*
 * Binds the layout_skill_card_cell layout, a FrameLayout root holding a RecyclerView and a
 * TextView. inflate inflates without attaching, adds the root to parent itself when asked, and
 * passes the root to bind. bind finds both children by id and throws a NullPointerException naming
 * the first one that is absent. Each factory first lets a Robust patch supply its result through
 * PatchProxy.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutSkillCardCellBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerSkillCard;

  @NonNull
  public final TextView txtTest;

  /**
   * Private; bind is the only caller, and it calls only after both lookups succeed.
   */
  private LayoutSkillCardCellBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerSkillCard, @NonNull TextView txtTest) {
    this.rootView = rootView;
    this.recyclerSkillCard = recyclerSkillCard;
    this.txtTest = txtTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkillCardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A loaded Robust patch may take over this call.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13828,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutSkillCardCellBinding.class);
    // When a patch handles the call, its object is returned and no view is inflated.
    if (result.isSupported) {
      return (LayoutSkillCardCellBinding) result.result;
    }
    // Passing false keeps the return value the inflated root; letting the inflater attach would
    // make it return parent instead of the root that bind expects.
    View root = inflater.inflate(R.layout.layout_skill_card_cell, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkillCardCellBinding bind(@NonNull View rootView) {
    // A loaded Robust patch may take over this call.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13829, new Class[]{View.class}, LayoutSkillCardCellBinding.class);
    if (result.isSupported) {
      return (LayoutSkillCardCellBinding) result.result;
    }
    // Each required child is looked up in turn; on a missing one, id names it for the error.
    int id;
    // The order matters only for the error: if both views are absent, the message names
    // recycler_skill_card, the first one looked up.
    missingId: {
      id = R.id.recycler_skill_card;
      RecyclerView recyclerSkillCard = rootView.findViewById(id);
      if (recyclerSkillCard == null) {
        break missingId;
      }

      id = R.id.txt_test;
      TextView txtTest = rootView.findViewById(id);
      if (txtTest == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a FrameLayout.
      return new LayoutSkillCardCellBinding((FrameLayout) rootView, recyclerSkillCard, txtTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
