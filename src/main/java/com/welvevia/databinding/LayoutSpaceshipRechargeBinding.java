/*
 * Inflates the layout_spaceship_recharge resource and gathers twenty of its descendant views, plus
 * the FrameLayout root, into a holder of public final fields. Callers either use inflate, or call
 * bind directly on a view tree inflated elsewhere. inflate inflates the layout, adds it to a
 * parent on request, and passes the result to bind. bind's own body looks up every view first and
 * constructs the holder only after all twenty lookups succeed. Both static entry points first hand
 * their arguments to PatchProxy, and run their own body only when no patch takes the call.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutSpaceshipRechargeBinding implements ViewBinding {
  /**
   * Static patch hook read by PatchProxy on every inflate and bind call; it is shared across all
   * calls of this class, not held per instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the bound hierarchy. bind casts the view it was given to FrameLayout as its last step,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is set once by the constructor. When bind's own body builds the object,
   * each field is non-null, because a null lookup leaves the block before the constructor call.
   */
  @NonNull
  public final LinearLayout containerNumSelect;

  @NonNull
  public final EditText edCustomizeRecharge;

  @NonNull
  public final LinearLayout goldLayout;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftWith;

  @NonNull
  public final ImageView ivSpaceshipFrame1;

  @NonNull
  public final ImageView ivSpaceshipFrame2;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llPopupBg;

  @NonNull
  public final RadioGroup rgRecharge;

  @NonNull
  public final TextView tvBtnRecharge;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGcNum;

  @NonNull
  public final TextView tvGcRecharge;

  @NonNull
  public final TextView tvGetTicket;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come from bind. It copies its arguments without checks and relies on
   * bind having already rejected null views.
   */
  private LayoutSpaceshipRechargeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerNumSelect, @NonNull EditText edCustomizeRecharge,
      @NonNull LinearLayout goldLayout, @NonNull ImageView ivBonus, @NonNull ImageView ivGift,
      @NonNull ImageView ivGiftWith, @NonNull ImageView ivSpaceshipFrame1,
      @NonNull ImageView ivSpaceshipFrame2, @NonNull ImageView ivTicket,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llPopupBg, @NonNull RadioGroup rgRecharge,
      @NonNull TextView tvBtnRecharge, @NonNull TextView tvClose, @NonNull TextView tvGcNum,
      @NonNull TextView tvGcRecharge, @NonNull TextView tvGetTicket, @NonNull TextView tvGift,
      @NonNull TextView tvTicket, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.containerNumSelect = containerNumSelect;
    this.edCustomizeRecharge = edCustomizeRecharge;
    this.goldLayout = goldLayout;
    this.ivBonus = ivBonus;
    this.ivGift = ivGift;
    this.ivGiftWith = ivGiftWith;
    this.ivSpaceshipFrame1 = ivSpaceshipFrame1;
    this.ivSpaceshipFrame2 = ivSpaceshipFrame2;
    this.ivTicket = ivTicket;
    this.ivTitle = ivTitle;
    this.llPopupBg = llPopupBg;
    this.rgRecharge = rgRecharge;
    this.tvBtnRecharge = tvBtnRecharge;
    this.tvClose = tvClose;
    this.tvGcNum = tvGcNum;
    this.tvGcRecharge = tvGcRecharge;
    this.tvGetTicket = tvGetTicket;
    this.tvGift = tvGift;
    this.tvTicket = tvTicket;
    this.tvTip = tvTip;
  }

  /**
   * Returns the same object as getRootLayout, typed as View to meet the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the view is then
   * added with parent.addView. With attachToParent false, parent may be null.
   */
  @NonNull
  public static LayoutSpaceshipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets a Robust hotfix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 13843,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutSpaceshipRechargeBinding.class);
    // A supported result means a patch ran in place of this method. Its value is cast and returned
    // as is, and the inflation below is skipped.
    if (result.isSupported) {
      return (LayoutSpaceshipRechargeBinding) result.result;
    }
    // attachToRoot is false, so inflate returns the layout's own root rather than parent. bind
    // needs that root, so attachment is done separately below.
    View root = inflater.inflate(R.layout.layout_spaceship_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty ids with matching view classes. findViewById
   * searches rootView itself and its descendants for each id.
   */
  @NonNull
  public static LayoutSpaceshipRechargeBinding bind(@NonNull View rootView) {
    // Lets a Robust hotfix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13844, new Class[]{View.class}, LayoutSpaceshipRechargeBinding.class);
    if (result.isSupported) {
      return (LayoutSpaceshipRechargeBinding) result.result;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out of the block with id still set to the failing view's id. For
    // example, if ed_customizeRecharge is absent, container_num_select succeeds first, then id
    // becomes R.id.ed_customizeRecharge and the check breaks. The exception then names that
    // resource. Only the first missing view, in the order listed here, is ever reported.
    missingId: {
      id = R.id.container_num_select;
      // A view that exists but has the wrong class fails the cast with ClassCastException, not
      // with the missing-view message.
      LinearLayout containerNumSelect = (LinearLayout) rootView.findViewById(id);
      if (containerNumSelect == null) {
        break missingId;
      }

      id = R.id.ed_customizeRecharge;
      EditText edCustomizeRecharge = (EditText) rootView.findViewById(id);
      if (edCustomizeRecharge == null) {
        break missingId;
      }

      id = R.id.goldLayout;
      LinearLayout goldLayout = (LinearLayout) rootView.findViewById(id);
      if (goldLayout == null) {
        break missingId;
      }

      id = R.id.iv_bonus;
      ImageView ivBonus = (ImageView) rootView.findViewById(id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_with;
      ImageView ivGiftWith = (ImageView) rootView.findViewById(id);
      if (ivGiftWith == null) {
        break missingId;
      }

      id = R.id.iv_spaceship_frame_1;
      ImageView ivSpaceshipFrame1 = (ImageView) rootView.findViewById(id);
      if (ivSpaceshipFrame1 == null) {
        break missingId;
      }

      id = R.id.iv_spaceship_frame_2;
      ImageView ivSpaceshipFrame2 = (ImageView) rootView.findViewById(id);
      if (ivSpaceshipFrame2 == null) {
        break missingId;
      }

      id = R.id.iv_ticket;
      ImageView ivTicket = (ImageView) rootView.findViewById(id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_popup_bg;
      LinearLayout llPopupBg = (LinearLayout) rootView.findViewById(id);
      if (llPopupBg == null) {
        break missingId;
      }

      id = R.id.rg_recharge;
      RadioGroup rgRecharge = (RadioGroup) rootView.findViewById(id);
      if (rgRecharge == null) {
        break missingId;
      }

      // This id and tv_close, tv_gift and tv_tip resolve through com.shengdao.R, not com.welvevia.R.
      // Moving an id between resource sets means updating its reference here.
      id = com.shengdao.R.id.tv_btn_recharge;
      TextView tvBtnRecharge = (TextView) rootView.findViewById(id);
      if (tvBtnRecharge == null) {
        break missingId;
      }

      id = com.shengdao.R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_gc_num;
      TextView tvGcNum = (TextView) rootView.findViewById(id);
      if (tvGcNum == null) {
        break missingId;
      }

      id = R.id.tv_gc_recharge;
      TextView tvGcRecharge = (TextView) rootView.findViewById(id);
      if (tvGcRecharge == null) {
        break missingId;
      }

      id = R.id.tv_get_ticket;
      TextView tvGetTicket = (TextView) rootView.findViewById(id);
      if (tvGetTicket == null) {
        break missingId;
      }

      id = com.shengdao.R.id.tv_gift;
      TextView tvGift = (TextView) rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = (TextView) rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      id = com.shengdao.R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all twenty lookups pass. The argument order must match the
      // constructor's parameter list, since several parameters share a type and a swap would still
      // compile.
      return new LayoutSpaceshipRechargeBinding((FrameLayout) rootView, containerNumSelect,
          edCustomizeRecharge, goldLayout, ivBonus, ivGift, ivGiftWith, ivSpaceshipFrame1,
          ivSpaceshipFrame2, ivTicket, ivTitle, llPopupBg, rgRecharge, tvBtnRecharge, tvClose,
          tvGcNum, tvGcRecharge, tvGetTicket, tvGift, tvTicket, tvTip);
    }
    // getResourceName turns the failing id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException. Callers of inflate see it too,
    // since inflate ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
