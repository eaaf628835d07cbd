package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

/**
 * Binding for layout_skill_invite_bubble. It holds a LinearLayout root with a required ImageView
 * and TextView.
 */
public final class LayoutSkillInviteBubbleBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSkill;

  @NonNull
  public final TextView txtName;

  private LayoutSkillInviteBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSkill, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgSkill = imgSkill;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkillInviteBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A loaded Robust patch may take over this call.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13831,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutSkillInviteBubbleBinding.class);
    // A patch result, when supported, replaces the whole inflate.
    if (result.isSupported) {
      return (LayoutSkillInviteBubbleBinding) result.result;
    }
    // The layout is inflated unattached so bind gets the layout's root. With attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_skill_invite_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkillInviteBubbleBinding bind(@NonNull View rootView) {
    // A loaded Robust patch may take over this call.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13832, new Class[]{View.class}, LayoutSkillInviteBubbleBinding.class);
    if (result.isSupported) {
      return (LayoutSkillInviteBubbleBinding) result.result;
    }
    // Each required child is looked up in turn; on a missing one, id names it for the error.
    int id;
    missingId: {
      // Both ids come from com.shengdao.R rather than com.welvevia.R, so the inflated layout must
      // carry views with those ids or bind throws.
      id = com.shengdao.R.id.img_skill;
      ImageView imgSkill = rootView.findViewById(id);
      if (imgSkill == null) {
        break missingId;
      }

      id = com.shengdao.R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new LayoutSkillInviteBubbleBinding((LinearLayout) rootView, imgSkill, txtName);
    }
    // The first missing id in lookup order names the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
