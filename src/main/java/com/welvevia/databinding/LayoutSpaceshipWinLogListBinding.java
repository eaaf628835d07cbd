/*
 * Binds the layout_spaceship_win_log_list resource to a holder that exposes its LinearLayout root,
 * a RecyclerView, a LinearLayout container, two ImageViews and two TextViews. inflate inflates the
 * resource without attaching, adds it to the parent on request, and passes the root to bind. bind
 * resolves each view by id in a fixed order. If any lookup returns null, bind stops at that view
 * and throws with its resource name; otherwise it builds the holder with every field set.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutSpaceshipWinLogListBinding implements ViewBinding {
  /**
   * Patch hook consulted by PatchProxy before either static method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerDefaultNone;

  @NonNull
  public final ImageView ivNoneImg;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The list is only looked up and stored here. This class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvAwardList;

  // The root layout itself.
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNoneTxt;

  /**
   * Takes the root twice, as rootView and as llRoot; bind passes the same object for both.
   */
  private LayoutSpaceshipWinLogListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerDefaultNone, @NonNull ImageView ivNoneImg,
      @NonNull ImageView ivTitle, @NonNull RecyclerView rvAwardList,
      @NonNull LinearLayout llRoot, @NonNull TextView tvClose, @NonNull TextView tvNoneTxt) {
    this.rootView = rootView;
    this.containerDefaultNone = containerDefaultNone;
    this.ivNoneImg = ivNoneImg;
    this.ivTitle = ivTitle;
    this.rvAwardList = rvAwardList;
    this.llRoot = llRoot;
    this.tvClose = tvClose;
    this.tvNoneTxt = tvNoneTxt;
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
  public static LayoutSpaceshipWinLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets a Robust hotfix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 13849,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutSpaceshipWinLogListBinding.class);
    // When a patch handles the call, its result replaces the normal inflate path entirely.
    if (result.isSupported) {
      return (LayoutSpaceshipWinLogListBinding) result.result;
    }
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root.
    View root = inflater.inflate(R.layout.layout_spaceship_win_log_list, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is accepted as long as attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpaceshipWinLogListBinding bind(@NonNull View rootView) {
    // Lets a Robust hotfix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13850, new Class[]{View.class}, LayoutSpaceshipWinLogListBinding.class);
    if (result.isSupported) {
      return (LayoutSpaceshipWinLogListBinding) result.result;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If container_default_none is missing, this first check breaks at once with id still
      // R.id.container_default_none, and no later view is looked up.
      id = R.id.container_default_none;
      LinearLayout containerDefaultNone = (LinearLayout) rootView.findViewById(id);
      if (containerDefaultNone == null) {
        break missingId;
      }

      id = R.id.iv_none_img;
      ImageView ivNoneImg = (ImageView) rootView.findViewById(id);
      if (ivNoneImg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv_award_list;
      RecyclerView rvAwardList = (RecyclerView) rootView.findViewById(id);
      if (rvAwardList == null) {
        break missingId;
      }

      // The root counts as llRoot without a lookup. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout llRoot = (LinearLayout) rootView;

      // tv_close resolves through com.shengdao.R while the other ids use com.welvevia.R.
      id = com.shengdao.R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_none_txt;
      TextView tvNoneTxt = (TextView) rootView.findViewById(id);
      if (tvNoneTxt == null) {
        break missingId;
      }

      // llRoot appears twice, filling both rootView and the public llRoot field.
      return new LayoutSpaceshipWinLogListBinding(llRoot, containerDefaultNone,
          ivNoneImg, ivTitle, rvAwardList, llRoot, tvClose, tvNoneTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
