/*
 * Binds the layout_universe_result_cell layout, a ConstraintLayout root, to six required children
 * plus a second reference to the root. inflate builds the tree, optionally adds it to a parent,
 * and calls bind. bind looks up content_container, end_view, img_continue, img_title,
 * recycle_award and txt_close in that order. It throws with the first missing id, or builds the
 * binding. Both static methods return a PatchProxy result instead when the proxy reports the call
 * as supported.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutUniverseResultCellBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Held as a plain View, so callers get no subtype methods without a cast.
   */
  @NonNull
  public final View endView;

  @NonNull
  public final ImageView imgContinue;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final RecyclerView recycleAward;

  /**
   * Set to the same object as rootLayout; it is a public, typed alias for the root.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final TextView txtClose;

  private LayoutUniverseResultCellBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentContainer, @NonNull View endView,
      @NonNull ImageView imgContinue, @NonNull ImageView imgTitle,
      @NonNull RecyclerView recycleAward, @NonNull ConstraintLayout rootAlias,
      @NonNull TextView txtClose) {
    this.rootLayout = rootLayout;
    this.contentContainer = contentContainer;
    this.endView = endView;
    this.imgContinue = imgContinue;
    this.imgTitle = imgTitle;
    this.recycleAward = recycleAward;
    this.rootAlias = rootAlias;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static LayoutUniverseResultCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets an installed hotfix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13882,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutUniverseResultCellBinding.class);
    if (result.isSupported) {
      return (LayoutUniverseResultCellBinding) result.result;
    }
    // Inflating with attachToRoot false returns the layout root itself; if attachToParent is true,
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_universe_result_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUniverseResultCellBinding bind(@NonNull View rootView) {
    // Lets an installed hotfix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13883, new Class[]{View.class}, LayoutUniverseResultCellBinding.class);
    if (result.isSupported) {
      return (LayoutUniverseResultCellBinding) result.result;
    }
    // id is reassigned before each lookup, so after a break it still holds the id that came back
    // null.
    int id;
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.end_view;
      View endView = rootView.findViewById(id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.img_continue;
      ImageView imgContinue = rootView.findViewById(id);
      if (imgContinue == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.recycle_award;
      RecyclerView recycleAward = rootView.findViewById(id);
      if (recycleAward == null) {
        break missingId;
      }

      // This cast sits between the recycle_award and txt_close lookups. A root that is not a
      // ConstraintLayout throws ClassCastException only after the first five children are found,
      // and the txt_close check is then never reached.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txt_close;
      TextView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      // rootLayout and rootAlias receive the same root, once through a fresh cast and once through
      // the local variable, so the binding holds two references to one view.
      return new LayoutUniverseResultCellBinding((ConstraintLayout) rootView, contentContainer,
          endView, imgContinue, imgTitle, recycleAward, rootLayout, txtClose);
    }
    // Example: if content_container is missing, the first lookup breaks, id still equals
    // R.id.content_container, and no later lookup or cast runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
