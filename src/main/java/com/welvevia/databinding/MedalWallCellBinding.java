/*
 * Inflates or wraps the medal wall cell layout and keeps typed references to its root
 * ConstraintLayout and seven children: a click target, two TextViews, a nested ConstraintLayout,
 * an ImageView, a RecyclerView and a RelativeLayout. inflate makes the tree unattached, adds it to
 * the parent only on request, then hands it to bind, which finds every child and builds the
 * binding through the private constructor. Both factories first let the Robust patch proxy answer
 * and return its result when the call is supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

@SuppressWarnings("all")
public final class MedalWallCellBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final TextView giftText;

  /**
   * A nested layout found by id, separate from the root held in rootLayout.
   */
  @NonNull
  public final ConstraintLayout giftWall;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView medalRv;

  @NonNull
  public final RelativeLayout rlEmpty;

  private MedalWallCellBinding(@NonNull ConstraintLayout rootView, @NonNull View clickView,
      @NonNull TextView giftNum, @NonNull TextView giftText, @NonNull ConstraintLayout giftWall,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView medalRv, @NonNull RelativeLayout rlEmpty) {
    this.rootLayout = rootView;
    this.clickView = clickView;
    this.giftNum = giftNum;
    this.giftText = giftText;
    this.giftWall = giftWall;
    this.ivEmpty = ivEmpty;
    this.medalRv = medalRv;
    this.rlEmpty = rlEmpty;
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
  public static MedalWallCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 14035, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MedalWallCellBinding.class);
   if (proxyResult.isSupported) {
     return (MedalWallCellBinding) proxyResult.result;
    }
    // With attach false, inflate returns the layout's own root, the view bind expects to cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.medal_wall_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalWallCellBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 14036, new Class[]{View.class}, MedalWallCellBinding.class);
   if (proxyResult.isSupported) {
     return (MedalWallCellBinding) proxyResult.result;
    }
        // Keeps the id of the last looked-up view so a missing one can be named.
        int id;
        // Each lookup sets id before searching, so the break leaves id naming the first child not
        // found; for example a layout without R.id.iv_empty stops there, and medalRv and rlEmpty
        // are not searched.
        missingId: {
            id = R.id.clickView;
          View clickView = rootView.findViewById(R.id.clickView);
          if (clickView == null) {
            break missingId;
          }

            // The resource ids giftnum, gifttext and giftwall are lower case, while the matching
            // fields use camel case.
            id = R.id.giftnum;
          TextView giftNum = rootView.findViewById(R.id.giftnum);
          if (giftNum == null) {
            break missingId;
          }

            id = R.id.gifttext;
          TextView giftText = rootView.findViewById(R.id.gifttext);
          if (giftText == null) {
            break missingId;
          }

            id = R.id.giftwall;
          ConstraintLayout giftWall = rootView.findViewById(R.id.giftwall);
          if (giftWall == null) {
            break missingId;
          }

            id = R.id.iv_empty;
          ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
          if (ivEmpty == null) {
            break missingId;
          }

            id = R.id.medalRv;
          RecyclerView medalRv = rootView.findViewById(R.id.medalRv);
          if (medalRv == null) {
            break missingId;
          }

            id = R.id.rl_empty;
          RelativeLayout rlEmpty = rootView.findViewById(R.id.rl_empty);
          if (rlEmpty == null) {
            break missingId;
          }

          // The cast to ConstraintLayout throws ClassCastException if bind got a root of another
          // type.
          return new MedalWallCellBinding((ConstraintLayout) rootView, clickView, giftNum, giftText,
              giftWall, ivEmpty, medalRv, rlEmpty);
        }
        // Reached only by a break; the message carries the missing view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
