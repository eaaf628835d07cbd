/*
 * Binds the layout_spaceship_awardpool layout, a LinearLayout root holding a title image, a
 * RecyclerView and a close TextView, and exposes the root a second time as spaceship. inflate
 * builds the tree unattached, adds it to parent only on request, and hands it to bind. bind finds
 * the three children by id and throws a NullPointerException naming the first missing one. A
 * Robust patch can answer either factory instead, through PatchProxy.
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

public final class LayoutSpaceshipAwardpoolBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvAwardpool;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it by a cast.
   */
  @NonNull
  public final LinearLayout spaceship;

  @NonNull
  public final TextView tvClose;

  /**
   * Private; only bind constructs instances, after its checks have passed.
   */
  private LayoutSpaceshipAwardpoolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitle, @NonNull RecyclerView rvAwardpool, @NonNull LinearLayout spaceship,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.rvAwardpool = rvAwardpool;
    this.spaceship = spaceship;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceshipAwardpoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A loaded Robust patch may take over this call.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13840,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutSpaceshipAwardpoolBinding.class);
    // A patch that handles the call supplies the binding, and nothing is inflated.
    if (result.isSupported) {
      return (LayoutSpaceshipAwardpoolBinding) result.result;
    }
    // Passing false makes inflate return the inflated root itself, which bind needs; attaching
    // through the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_spaceship_awardpool, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpaceshipAwardpoolBinding bind(@NonNull View rootView) {
    // A loaded Robust patch may take over this call.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13841, new Class[]{View.class}, LayoutSpaceshipAwardpoolBinding.class);
    if (result.isSupported) {
      return (LayoutSpaceshipAwardpoolBinding) result.result;
    }
    // Each required child is looked up in turn; on a missing one, id names it for the error.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv_awardpool;
      RecyclerView rvAwardpool = rootView.findViewById(id);
      if (rvAwardpool == null) {
        break missingId;
      }

      // Not looked up, so it can never trigger the missing-view error; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout spaceship = (LinearLayout) rootView;

      // This id comes from com.shengdao.R, while the other two come from com.welvevia.R.
      id = com.shengdao.R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new LayoutSpaceshipAwardpoolBinding((LinearLayout) rootView, ivTitle, rvAwardpool,
          spaceship, tvClose);
    }
    // For example, with tv_close absent, id holds com.shengdao.R.id.tv_close and the message ends
    // in id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
