/*
 * Gives typed access to the receive_love_item_cell layout: inflate builds the view tree and passes
 * its root to bind, which looks up four children in a fixed order and stores them with the
 * ConstraintLayout root in final fields. Each static factory first consults PatchProxy and returns
 * a patched result when one is supported. Ids come partly from com.welvevia.R and partly from
 * com.shengdao.R.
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
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class ReceiveLoveItemCellBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final ConstraintLayout rootLayout;
  public final ImageView btnReceiveOrder;
  public final RoundedImageView userImg;
  public final TextView userInfoTxt;
  public final TextView userName;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  private ReceiveLoveItemCellBinding(ConstraintLayout rootLayout, ImageView btnReceiveOrder,
      RoundedImageView userImg, TextView userInfoTxt, TextView userName) {
    this.rootLayout = rootLayout;
    this.btnReceiveOrder = btnReceiveOrder;
    this.userImg = userImg;
    this.userInfoTxt = userInfoTxt;
    this.userName = userName;
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ReceiveLoveItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels to the proxy as a Byte, 1 for true and 0 for false, matching the
    // Boolean.TYPE entry in the class array.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 14278, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ReceiveLoveItemCellBinding.class);
    if (proxy.isSupported) {
      return (ReceiveLoveItemCellBinding) proxy.result;
    }
    // With attach false, parent only supplies layout params and the returned view is the cell root
    // itself; the addView below attaches it when requested.
    View root = inflater.inflate(R.layout.receive_love_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveLoveItemCellBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 14279, new Class[]{View.class}, ReceiveLoveItemCellBinding.class);
    if (proxy.isSupported) {
      return (ReceiveLoveItemCellBinding) proxy.result;
    }
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // A break leaves id at the failing lookup: if btnReceiveOrder and userImg are found but
    // userInfoTxt is not, the message names R.id.userInfoTxt.
    missingId: {
      id = R.id.btnReceiveOrder;
      ImageView btnReceiveOrder = rootView.findViewById(id);
      if (btnReceiveOrder == null) {
        break missingId;
      }

      id = com.shengdao.R.id.userImg;
      RoundedImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userInfoTxt;
      TextView userInfoTxt = rootView.findViewById(id);
      if (userInfoTxt == null) {
        break missingId;
      }

      id = com.shengdao.R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ReceiveLoveItemCellBinding((ConstraintLayout) rootView, btnReceiveOrder, userImg,
          userInfoTxt, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
