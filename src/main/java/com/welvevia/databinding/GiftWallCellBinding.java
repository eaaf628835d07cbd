/*
 * Binds the gift_wall_cell layout's views to typed fields. inflate builds the tree from that
 * layout and may add it to a parent before handing the new root to bind. bind finds the ten
 * required children by id in a fixed order and either builds the binding or throws an exception
 * naming the first absent id. Before any of this, both static methods ask PatchProxy, using the
 * shared changeQuickRedirect, for a replacement result.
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

public final class GiftWallCellBinding implements ViewBinding {
  /**
   * inflate and bind pass this shared static to PatchProxy on each call; while no supported result
   * comes back, their own bodies run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView achievement;

  @NonNull
  public final View clickView;

  @NonNull
  public final ConstraintLayout cntStar;

  @NonNull
  public final RecyclerView giftRv;

  @NonNull
  public final TextView giftnum;

  @NonNull
  public final TextView gifttext;

  /**
   * This field comes from an id lookup like the other children, while rootView is the object
   * passed to bind.
   */
  @NonNull
  public final ConstraintLayout giftwall;

  @NonNull
  public final ImageView start1;

  @NonNull
  public final ImageView start2;

  @NonNull
  public final ImageView start3;

  private GiftWallCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView achievement,
      @NonNull View clickView, @NonNull ConstraintLayout cntStar, @NonNull RecyclerView giftRv,
      @NonNull TextView giftnum, @NonNull TextView gifttext, @NonNull ConstraintLayout giftwall,
      @NonNull ImageView start1, @NonNull ImageView start2, @NonNull ImageView start3) {
    this.rootView = rootView;
    this.achievement = achievement;
    this.clickView = clickView;
    this.cntStar = cntStar;
    this.giftRv = giftRv;
    this.giftnum = giftnum;
    this.gifttext = gifttext;
    this.giftwall = giftwall;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftWallCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels as a Byte of 1 or 0 in the Object array; a supported result is cast and
    // returned without inflating anything.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12618, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, GiftWallCellBinding.class);
    if (result.isSupported) {
      return (GiftWallCellBinding) result.result;
    }
    // Passing false lets the parent supply layout parameters while bind still receives the
    // inflated root; the addView below does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.gift_wall_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftWallCellBinding bind(@NonNull View rootView) {
    // This is the same proxy check as in inflate, with only the root; a supported result skips all
    // the lookups.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 12619, new Class[]{View.class}, GiftWallCellBinding.class);
    if (result.isSupported) {
      return (GiftWallCellBinding) result.result;
    }
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out with id set to that view's id, so the code after the block
    // reports the first absent view and skips the rest.
    missingId: {
      // Ids are mixed between com.shengdao.R and com.welvevia.R. Each one must still resolve to a
      // view inside this root.
      id = com.shengdao.R.id.achievement;
      ImageView achievement = rootView.findViewById(com.shengdao.R.id.achievement);
      if (achievement == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = rootView.findViewById(R.id.clickView);
      if (clickView == null) {
        break missingId;
      }

      id = com.shengdao.R.id.cntStar;
      ConstraintLayout cntStar = rootView.findViewById(com.shengdao.R.id.cntStar);
      if (cntStar == null) {
        break missingId;
      }

      id = com.shengdao.R.id.giftRv;
      RecyclerView giftRv = rootView.findViewById(com.shengdao.R.id.giftRv);
      if (giftRv == null) {
        break missingId;
      }

      id = R.id.giftnum;
      TextView giftnum = rootView.findViewById(R.id.giftnum);
      if (giftnum == null) {
        break missingId;
      }

      id = R.id.gifttext;
      TextView gifttext = rootView.findViewById(R.id.gifttext);
      if (gifttext == null) {
        break missingId;
      }

      id = R.id.giftwall;
      ConstraintLayout giftwall = rootView.findViewById(R.id.giftwall);
      if (giftwall == null) {
        break missingId;
      }

      id = com.shengdao.R.id.start1;
      ImageView start1 = rootView.findViewById(com.shengdao.R.id.start1);
      if (start1 == null) {
        break missingId;
      }

      id = com.shengdao.R.id.start2;
      ImageView start2 = rootView.findViewById(com.shengdao.R.id.start2);
      if (start2 == null) {
        break missingId;
      }

      id = com.shengdao.R.id.start3;
      ImageView start3 = rootView.findViewById(com.shengdao.R.id.start3);
      if (start3 == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded; the root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new GiftWallCellBinding((ConstraintLayout) rootView, achievement, clickView, cntStar,
          giftRv, giftnum, gifttext, giftwall, start1, start2, start3);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
