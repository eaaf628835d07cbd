/*
 * Gives typed access to the matching panel's views. inflate builds the panel layout, optionally
 * adds it to a parent, and hands the root to bind. bind looks up thirteen required children by ID
 * and wraps them in an immutable binding. Both static entry points first offer the call to
 * PatchProxy through the shared changeQuickRedirect field, and return its result when the patch
 * claims the call. A missing child stops the lookup at that point and is reported as a
 * NullPointerException naming the resource.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;

public final class LoverMatchingViewBinding implements ViewBinding {
  /**
   * Static redirect read by PatchProxy.proxy in both inflate and bind; it is shared by every
   * instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView addBoxLover;

  @NonNull
  public final TextView boxLoverCancelCall;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnMatchingMore;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to all the views
   * it references in the layout.
   */
  @NonNull
  public final Group btnMatchingMoreGroup;

  @NonNull
  public final TextView failDesc1;

  @NonNull
  public final TextView failDesc2;

  @NonNull
  public final Group matchingFailGroup;

  @NonNull
  public final ImageView matchingFailImg;

  @NonNull
  public final Group matchingGroup;

  @NonNull
  public final MyLottieAnimationView matchingLottie;

  @NonNull
  public final TextView matchingSubTitle;

  @NonNull
  public final TextView matchingTitle;

  private LoverMatchingViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView addBoxLover,
      @NonNull TextView boxLoverCancelCall, @NonNull TextView btnClose,
      @NonNull TextView btnMatchingMore, @NonNull Group btnMatchingMoreGroup,
      @NonNull TextView failDesc1, @NonNull TextView failDesc2, @NonNull Group matchingFailGroup,
      @NonNull ImageView matchingFailImg, @NonNull Group matchingGroup,
      @NonNull MyLottieAnimationView matchingLottie, @NonNull TextView matchingSubTitle,
      @NonNull TextView matchingTitle) {
    this.rootLayout = rootLayout;
    this.addBoxLover = addBoxLover;
    this.boxLoverCancelCall = boxLoverCancelCall;
    this.btnClose = btnClose;
    this.btnMatchingMore = btnMatchingMore;
    this.btnMatchingMoreGroup = btnMatchingMoreGroup;
    this.failDesc1 = failDesc1;
    this.failDesc2 = failDesc2;
    this.matchingFailGroup = matchingFailGroup;
    this.matchingFailImg = matchingFailImg;
    this.matchingGroup = matchingGroup;
    this.matchingLottie = matchingLottie;
    this.matchingSubTitle = matchingSubTitle;
    this.matchingTitle = matchingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoverMatchingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, because the argument array holds
    // objects; the Class array still declares the parameter as boolean.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 14000, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, LoverMatchingViewBinding.class);
    if (proxyResult.isSupported) {
      return (LoverMatchingViewBinding) proxyResult.result;
    }
    // Inflating with attach set to false lets parent supply layout params while the root stays
    // detached, so the addView below is the only attach and the inflated root, not the parent, is
    // what gets bound.
    View root = inflater.inflate(R.layout.lover_matching_view, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so an inflated layout lacking any required view fails here just as a
    // root passed in directly would.
    return bind(root);
  }

  @NonNull
  public static LoverMatchingViewBinding bind(@NonNull View rootView) {
    // bind runs its own redirect check, so a patch can take over binding even when bind is reached
    // from inflate.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 14001, new Class[]{ View.class }, LoverMatchingViewBinding.class);
    if (proxyResult.isSupported) {
      return (LoverMatchingViewBinding) proxyResult.result;
    }
    int id;
    // Lookups run in declaration order, so if several views are absent only the first of them is
    // reported.
    missingId: {
      id = R.id.add_box_lover;
      TextView addBoxLover = rootView.findViewById(id);
      if (addBoxLover == null) {
        break missingId;
      }

      id = R.id.box_lover_cancel_call;
      TextView boxLoverCancelCall = rootView.findViewById(id);
      if (boxLoverCancelCall == null) {
        break missingId;
      }

      // btnClose is resolved through com.shengdao.R rather than com.welvevia.R, so the layout must
      // carry that ID value.
      id = com.shengdao.R.id.btnClose;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMatchingMore;
      TextView btnMatchingMore = rootView.findViewById(id);
      if (btnMatchingMore == null) {
        break missingId;
      }

      id = R.id.btnMatchingMoreGroup;
      Group btnMatchingMoreGroup = rootView.findViewById(id);
      if (btnMatchingMoreGroup == null) {
        break missingId;
      }

      id = R.id.failDesc1;
      TextView failDesc1 = rootView.findViewById(id);
      if (failDesc1 == null) {
        break missingId;
      }

      id = R.id.failDesc2;
      TextView failDesc2 = rootView.findViewById(id);
      if (failDesc2 == null) {
        break missingId;
      }

      id = R.id.matchingFailGroup;
      Group matchingFailGroup = rootView.findViewById(id);
      if (matchingFailGroup == null) {
        break missingId;
      }

      id = R.id.matchingFailImg;
      ImageView matchingFailImg = rootView.findViewById(id);
      if (matchingFailImg == null) {
        break missingId;
      }

      id = R.id.matchingGroup;
      Group matchingGroup = rootView.findViewById(id);
      if (matchingGroup == null) {
        break missingId;
      }

      id = R.id.matchingLottie;
      MyLottieAnimationView matchingLottie = rootView.findViewById(id);
      if (matchingLottie == null) {
        break missingId;
      }

      id = R.id.matchingSubTitle;
      TextView matchingSubTitle = rootView.findViewById(id);
      if (matchingSubTitle == null) {
        break missingId;
      }

      id = R.id.matchingTitle;
      TextView matchingTitle = rootView.findViewById(id);
      if (matchingTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, since it is cast and kept as the root returned
      // by getRoot.
      return new LoverMatchingViewBinding((ConstraintLayout) rootView, addBoxLover, boxLoverCancelCall, btnClose, btnMatchingMore, btnMatchingMoreGroup, failDesc1, failDesc2, matchingFailGroup, matchingFailImg, matchingGroup, matchingLottie, matchingSubTitle, matchingTitle);
    }
    // Reached only through a break while id still holds the failed lookup; a layout without
    // matchingTitle, for example, yields a message ending in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
