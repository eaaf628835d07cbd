/*
 * Binds the layout_teamwar_mic_header layout, whose root is a ConstraintLayout, to nineteen typed
 * child fields. inflate builds the tree, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each child by id in a fixed order and either builds an instance or throws,
 * naming the first id that is missing. Before running its own body, each static method asks
 * PatchProxy for a replacement result and returns that result when it is supported. After
 * construction the binding holds only final fields, apart from the static hook.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;
import com.welvevia.view.roomPage.mic.MicCell;
import com.welvevia.widget.ImageProgressView;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class LayoutTeamwarMicHeaderBinding implements ViewBinding {
  /**
   * Static hook given to each PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the inflated tree, kept private and exposed through getRootLayout with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Each public field below is a child found by id in bind and is non-null once a binding exists,
   * because bind throws instead of constructing when any lookup fails.
   */
  @NonNull
  public final MyLottieAnimationView animStoneFull;

  @NonNull
  public final ConstraintLayout ctlOptStatus;

  @NonNull
  public final ConstraintLayout ctlStone;

  @NonNull
  public final ImageProgressView ipvStone;

  @NonNull
  public final ImageView ivIconStone;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout lyRecordEntrance;

  @NonNull
  public final MicCell micTeamwarMc;

  @NonNull
  public final RoundedImageView rivScoreAvatar1;

  @NonNull
  public final RoundedImageView rivScoreAvatar2;

  @NonNull
  public final Space spaceAvatar;

  @NonNull
  public final Space spaceMcOpt;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvEnergyStome;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeamwarStage1;

  @NonNull
  public final TextView tvTeamwarStage2;

  @NonNull
  public final TextView tvTeamwarStage3;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * argument order in bind must match this list exactly: several parameters share a type, so a
   * swap would still compile.
   */
  private LayoutTeamwarMicHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MyLottieAnimationView animStoneFull, @NonNull ConstraintLayout ctlOptStatus,
      @NonNull ConstraintLayout ctlStone, @NonNull ImageProgressView ipvStone,
      @NonNull ImageView ivIconStone, @NonNull ImageView ivRule,
      @NonNull LinearLayout lyRecordEntrance, @NonNull MicCell micTeamwarMc,
      @NonNull RoundedImageView rivScoreAvatar1, @NonNull RoundedImageView rivScoreAvatar2,
      @NonNull Space spaceAvatar, @NonNull Space spaceMcOpt, @NonNull TextView tvCountdown,
      @NonNull TextView tvEnergyStome, @NonNull TextView tvStart, @NonNull TextView tvStatus,
      @NonNull TextView tvTeamwarStage1, @NonNull TextView tvTeamwarStage2,
      @NonNull TextView tvTeamwarStage3) {
    this.rootLayout = rootLayout;
    this.animStoneFull = animStoneFull;
    this.ctlOptStatus = ctlOptStatus;
    this.ctlStone = ctlStone;
    this.ipvStone = ipvStone;
    this.ivIconStone = ivIconStone;
    this.ivRule = ivRule;
    this.lyRecordEntrance = lyRecordEntrance;
    this.micTeamwarMc = micTeamwarMc;
    this.rivScoreAvatar1 = rivScoreAvatar1;
    this.rivScoreAvatar2 = rivScoreAvatar2;
    this.spaceAvatar = spaceAvatar;
    this.spaceMcOpt = spaceMcOpt;
    this.tvCountdown = tvCountdown;
    this.tvEnergyStome = tvEnergyStome;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
    this.tvTeamwarStage1 = tvTeamwarStage1;
    this.tvTeamwarStage2 = tvTeamwarStage2;
    this.tvTeamwarStage3 = tvTeamwarStage3;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Satisfies ViewBinding by returning the same object as getRootLayout, typed only as View.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static LayoutTeamwarMicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets an installed hotfix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13867,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutTeamwarMicHeaderBinding.class);
    // The proxy takes its arguments as an Object array, so the boolean is boxed as a Byte of 1 or
    // 0, with boolean.class in the signature array. A supported result is cast and returned in
    // place of inflating.
    if (result.isSupported) {
      return (LayoutTeamwarMicHeaderBinding) result.result;
    }
    // Passing false keeps the returned view as the layout's root; attaching is a separate addView
    // call, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_teamwar_mic_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamwarMicHeaderBinding bind(@NonNull View rootView) {
    // Lets an installed hotfix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13868, new Class[]{View.class}, LayoutTeamwarMicHeaderBinding.class);
    // A supported patch result replaces the whole lookup sequence, so none of the checks below
    // run.
    if (result.isSupported) {
      return (LayoutTeamwarMicHeaderBinding) result.result;
    }
    // id is overwritten before each lookup, so when a break happens it still holds the id that
    // returned null.
    int id;
    // Every failed lookup breaks out of this block to the error path; the block's only other exit
    // is the return of a fully built binding.
    missingId: {
      id = R.id.anim_stone_full;
      MyLottieAnimationView animStoneFull = rootView.findViewById(id);
      if (animStoneFull == null) {
        break missingId;
      }

      id = R.id.ctl_opt_status;
      ConstraintLayout ctlOptStatus = rootView.findViewById(id);
      if (ctlOptStatus == null) {
        break missingId;
      }

      id = R.id.ctl_stone;
      ConstraintLayout ctlStone = rootView.findViewById(id);
      if (ctlStone == null) {
        break missingId;
      }

      id = R.id.ipv_stone;
      ImageProgressView ipvStone = rootView.findViewById(id);
      if (ipvStone == null) {
        break missingId;
      }

      id = R.id.iv_icon_stone;
      ImageView ivIconStone = rootView.findViewById(id);
      if (ivIconStone == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.ly_record_entrance;
      LinearLayout lyRecordEntrance = rootView.findViewById(id);
      if (lyRecordEntrance == null) {
        break missingId;
      }

      id = R.id.mic_teamwar_mc;
      MicCell micTeamwarMc = rootView.findViewById(id);
      if (micTeamwarMc == null) {
        break missingId;
      }

      id = R.id.riv_score_avatar1;
      RoundedImageView rivScoreAvatar1 = rootView.findViewById(id);
      if (rivScoreAvatar1 == null) {
        break missingId;
      }

      id = R.id.riv_score_avatar2;
      RoundedImageView rivScoreAvatar2 = rootView.findViewById(id);
      if (rivScoreAvatar2 == null) {
        break missingId;
      }

      id = R.id.space_avatar;
      Space spaceAvatar = rootView.findViewById(id);
      if (spaceAvatar == null) {
        break missingId;
      }

      id = R.id.space_mc_opt;
      Space spaceMcOpt = rootView.findViewById(id);
      if (spaceMcOpt == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_energy_stome;
      TextView tvEnergyStome = rootView.findViewById(id);
      if (tvEnergyStome == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // This id is taken from a different R class than the rest of the lookups here.
      id = com.shengdao.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_teamwar_stage_1;
      TextView tvTeamwarStage1 = rootView.findViewById(id);
      if (tvTeamwarStage1 == null) {
        break missingId;
      }

      id = R.id.tv_teamwar_stage_2;
      TextView tvTeamwarStage2 = rootView.findViewById(id);
      if (tvTeamwarStage2 == null) {
        break missingId;
      }

      id = R.id.tv_teamwar_stage_3;
      TextView tvTeamwarStage3 = rootView.findViewById(id);
      if (tvTeamwarStage3 == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed, so a root of another type throws
      // ClassCastException only when every child is present.
      return new LayoutTeamwarMicHeaderBinding((ConstraintLayout) rootView, animStoneFull,
          ctlOptStatus, ctlStone, ipvStone, ivIconStone, ivRule, lyRecordEntrance, micTeamwarMc,
          rivScoreAvatar1, rivScoreAvatar2, spaceAvatar, spaceMcOpt, tvCountdown, tvEnergyStome,
          tvStart, tvStatus, tvTeamwarStage1, tvTeamwarStage2, tvTeamwarStage3);
    }
    // Lookup order decides which id is reported. Example: with both iv_rule and tv_start absent,
    // the break happens at iv_rule, which is checked sixth, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
