/*
 * Binds the views of R.layout.dialog_guide_joinroom to public final fields. The one-argument
 * inflate passes a null parent and no attach to the three-argument inflate. That method inflates
 * the layout, adds the root to the parent only if asked, and hands the root to bind. bind looks up
 * each required child by id in a fixed order and throws NullPointerException naming the first one
 * absent, so a returned binding never holds a null view field. Every static entry point first asks
 * Robust's PatchProxy and returns its result when the call is reported as supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;
import com.welvevia.view.GuideRoomAvatorView;
import com.welvevia.view.dragflowlayout.DragFlowsLayout;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class DialogGuideJoinroomBinding implements ViewBinding {
  /**
   * Passed as the redirect argument to PatchProxy.proxy by all three static factories below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Same object as the public rootView field, because bind passes the cast root view into both
   * slots.
   */
  private final ConstraintLayout rootLayout;

  public final ImageView animatorImage;

  public final GuideRoomAvatorView avatorView;

  public final RoundedImageView backgroundImage;

  public final ImageView closeButton;

  public final ConstraintLayout contentLayout;

  public final DragFlowsLayout dragLayout;

  public final MyLottieAnimationView joinRoomAnimation;

  public final TextView onlineText;

  public final ConstraintLayout rootView;

  public final TextView topicText;

  @Override
  public View getRoot() {
    // Delegates to getRootLayout, so the ViewBinding contract and the typed getter return the same
    // view.
    return getRootLayout();
  }

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogGuideJoinroomBinding(ConstraintLayout rootLayout, ImageView animatorImage,
      GuideRoomAvatorView avatorView, RoundedImageView backgroundImage, ImageView closeButton,
      ConstraintLayout contentLayout, DragFlowsLayout dragLayout,
      MyLottieAnimationView joinRoomAnimation, TextView onlineText, ConstraintLayout rootView,
      TextView topicText) {
    this.rootLayout = rootLayout;
    this.animatorImage = animatorImage;
    this.avatorView = avatorView;
    this.backgroundImage = backgroundImage;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.dragLayout = dragLayout;
    this.joinRoomAnimation = joinRoomAnimation;
    this.onlineText = onlineText;
    this.rootView = rootView;
    this.topicText = topicText;
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public static DialogGuideJoinroomBinding inflate(LayoutInflater inflater) {
    // If a Robust patch reports this call as supported, its result replaces the body below.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{
            inflater
    }, null, changeQuickRedirect, true, 12216, new Class[]{LayoutInflater.class}, DialogGuideJoinroomBinding.class);
    if (proxy.isSupported) {
      return (DialogGuideJoinroomBinding) proxy.result;
    }
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static DialogGuideJoinroomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{
            inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)
    }, null, changeQuickRedirect, true, 12217, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogGuideJoinroomBinding.class);
    if (proxy.isSupported) {
      return (DialogGuideJoinroomBinding) proxy.result;
    }
    // Passing parent with attach set to false lets the inflater build LayoutParams for the
    // parent's type without adding the view, so this method decides on attachment.
    View root = inflater.inflate(R.layout.dialog_guide_joinroom, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGuideJoinroomBinding bind(View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{
            rootView
    }, null, changeQuickRedirect, true, 12218, new Class[]{View.class}, DialogGuideJoinroomBinding.class);
    if (proxy.isSupported) {
      return (DialogGuideJoinroomBinding) proxy.result;
    }
    int id;
    // id is set before each lookup, so after a break it still holds the id of the missing view.
    // Ids come from both com.shengdao.R and com.welvevia.R, and the layout must carry all of them.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the message names only
      // the first, for example animtor before topic.
      id = com.shengdao.R.id.animtor;
      ImageView animatorImage = rootView.findViewById(com.shengdao.R.id.animtor);
      if (animatorImage == null) {
        break missingId;
      }
      id = R.id.avators;
      GuideRoomAvatorView avatorView = rootView.findViewById(R.id.avators);
      if (avatorView == null) {
        break missingId;
      }
      id = com.shengdao.R.id.bg;
      RoundedImageView backgroundImage = rootView.findViewById(com.shengdao.R.id.bg);
      if (backgroundImage == null) {
        break missingId;
      }
      id = com.shengdao.R.id.close;
      ImageView closeButton = rootView.findViewById(com.shengdao.R.id.close);
      if (closeButton == null) {
        break missingId;
      }
      id = com.shengdao.R.id.cntRoot;
      ConstraintLayout contentLayout = rootView.findViewById(com.shengdao.R.id.cntRoot);
      if (contentLayout == null) {
        break missingId;
      }
      id = com.shengdao.R.id.dragLayout;
      DragFlowsLayout dragLayout = rootView.findViewById(com.shengdao.R.id.dragLayout);
      if (dragLayout == null) {
        break missingId;
      }
      id = R.id.joinroom;
      MyLottieAnimationView joinRoomAnimation = rootView.findViewById(R.id.joinroom);
      if (joinRoomAnimation == null) {
        break missingId;
      }
      id = com.shengdao.R.id.online;
      TextView onlineText = rootView.findViewById(com.shengdao.R.id.online);
      if (onlineText == null) {
        break missingId;
      }
      // The cast runs after eight lookups and before topic's, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      id = R.id.topic;
      TextView topicText = rootView.findViewById(R.id.topic);
      if (topicText == null) {
        break missingId;
      }
      // Reached only when all nine lookups have succeeded.
      return new DialogGuideJoinroomBinding((ConstraintLayout) rootView, animatorImage, avatorView,
          backgroundImage, closeButton, contentLayout, dragLayout, joinRoomAnimation, onlineText,
          rootView1, topicText);
    }
    // Turns the integer id recorded at the break into its resource entry name for the exception
    // text; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
