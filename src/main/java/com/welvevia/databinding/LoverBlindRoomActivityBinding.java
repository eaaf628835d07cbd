/*
 * Binds the blind-room screen's already inflated layout to typed view references. bind looks up
 * eight required child views by resource ID inside the given root. Only when all eight are found
 * does it build the immutable binding around them. The first missing view ends the lookup and is
 * reported as a NullPointerException naming its resource. Before any lookup, bind offers the call
 * to PatchProxy through the shared static changeQuickRedirect field, and returns that result
 * instead when the patch claims the call.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;
import com.welvevia.loverblindbox.LoverBlindFinishCell;
import com.welvevia.loverblindbox.LoverMatchingView;
import com.welvevia.loverblindbox.LoverMicRoomView;
import com.welvevia.loverblindbox.LoverReconnectCell;

public final class LoverBlindRoomActivityBinding implements ViewBinding {
  /**
   * Static redirect handed to PatchProxy.proxy in bind; it is shared by all instances and is the
   * only mutable state in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getRoot; it is the very view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MyLottieAnimationView likeLottie;

  @NonNull
  public final LoverBlindFinishCell loverBlindFinishCell;

  @NonNull
  public final LoverMatchingView loverMatchingView;

  @NonNull
  public final LoverMicRoomView loverMicRoomView;

  @NonNull
  public final LoverReconnectCell loverReconnectCell;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView roomBg;

  @NonNull
  public final TextView roomLikeTipsTxt;

  private LoverBlindRoomActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MyLottieAnimationView likeLottie, @NonNull LoverBlindFinishCell loverBlindFinishCell,
      @NonNull LoverMatchingView loverMatchingView, @NonNull LoverMicRoomView loverMicRoomView,
      @NonNull LoverReconnectCell loverReconnectCell, @NonNull PlayerView playerView,
      @NonNull ImageView roomBg, @NonNull TextView roomLikeTipsTxt) {
    this.rootLayout = rootLayout;
    this.likeLottie = likeLottie;
    this.loverBlindFinishCell = loverBlindFinishCell;
    this.loverMatchingView = loverMatchingView;
    this.loverMicRoomView = loverMicRoomView;
    this.loverReconnectCell = loverReconnectCell;
    this.playerView = playerView;
    this.roomBg = roomBg;
    this.roomLikeTipsTxt = roomLikeTipsTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoverBlindRoomActivityBinding bind(@NonNull View rootView) {
    // The arguments and the declared parameter and return types are passed so PatchProxy can
    // answer in place of this method; isSupported decides which path runs.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 13998, new Class[]{ View.class }, LoverBlindRoomActivityBinding.class);
    if (proxyResult.isSupported) {
      return (LoverBlindRoomActivityBinding) proxyResult.result;
    }
    // id is set just before each lookup, so when a lookup fails and control breaks out of the
    // labelled block, it still names exactly the view that was not found.
    int id;
    // Each break leaves this block early and skips the constructor; the block can only be exited
    // normally through its final return.
    missingId: {
      id = R.id.likeLottie;
      MyLottieAnimationView likeLottie = rootView.findViewById(id);
      if (likeLottie == null) {
        break missingId;
      }

      id = R.id.loverBlindFinishCell;
      LoverBlindFinishCell loverBlindFinishCell = rootView.findViewById(id);
      if (loverBlindFinishCell == null) {
        break missingId;
      }

      id = R.id.loverMatchingView;
      LoverMatchingView loverMatchingView = rootView.findViewById(id);
      if (loverMatchingView == null) {
        break missingId;
      }

      id = R.id.loverMicRoomView;
      LoverMicRoomView loverMicRoomView = rootView.findViewById(id);
      if (loverMicRoomView == null) {
        break missingId;
      }

      id = R.id.loverReconnectCell;
      LoverReconnectCell loverReconnectCell = rootView.findViewById(id);
      if (loverReconnectCell == null) {
        break missingId;
      }

      // This ID comes from com.shengdao.R, not com.welvevia.R, so the layout must use that same ID
      // value.
      id = com.shengdao.R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.roomBg;
      ImageView roomBg = rootView.findViewById(id);
      if (roomBg == null) {
        break missingId;
      }

      id = R.id.roomLikeTipsTxt;
      TextView roomLikeTipsTxt = rootView.findViewById(id);
      if (roomLikeTipsTxt == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new LoverBlindRoomActivityBinding((ConstraintLayout) rootView, likeLottie,
          loverBlindFinishCell, loverMatchingView, loverMicRoomView, loverReconnectCell, playerView,
          roomBg, roomLikeTipsTxt);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form, so a layout without roomBg produces a message ending in that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
