/*
 * Binds R.layout.game_online_user_cell, a FrameLayout-rooted cell, to typed references for its
 * image, text and layout children. inflate builds the layout and passes its root to bind. bind
 * looks up each child by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name. When all are present, bind passes them to the
 * private constructor. Robust's PatchProxy is consulted first in both static methods and may
 * return a replacement result.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.welvevia.view.LevelBigImageView;
import com.welvevia.view.NobleNamePlate;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class GameOnlineUserCellBinding implements ViewBinding {
    /**
     * Passed to both PatchProxy.proxy calls so the Robust runtime can redirect inflate and bind to
     * a patch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LevelBigImageView charmImg;

    @NonNull
    public final LinearLayout iconLayout;

    @NonNull
    public final LinearLayout micTipsLayout;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final LinearLayout offlineLayout;

    @NonNull
    public final LinearLayout userInfoLayout;

    @NonNull
    public final NobleNamePlate nobleNamePlate;

    /**
     * Holds the root view itself rather than a looked-up child, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final RoundedImageView onlineUserImg;

    @NonNull
    public final TextView onlineUserMicDesc;

    @NonNull
    public final TextView onlineUserName;

    @NonNull
    public final TextView selectIndex;

    @NonNull
    public final LevelBigImageView userLevelImg;

    @NonNull
    public final ImageView userVipImg;

    /**
     * Only bind calls this, after every lookup succeeded. Arguments are positional and many share
     * a type: five LinearLayouts, three TextViews, two LevelBigImageViews and two FrameLayouts. A
     * swapped pair would still compile, so keep bind's argument order matched to this list.
     */
    private GameOnlineUserCellBinding(@NonNull FrameLayout rootView, @NonNull LevelBigImageView charmImg,
                                      @NonNull LinearLayout iconLayout, @NonNull LinearLayout micTipsLayout,
                                      @NonNull LinearLayout nameLayout, @NonNull LinearLayout offlineLayout,
                                      @NonNull LinearLayout userInfoLayout, @NonNull NobleNamePlate nobleNamePlate,
                                      @NonNull FrameLayout rootContainer, @NonNull RoundedImageView onlineUserImg,
                                      @NonNull TextView onlineUserMicDesc, @NonNull TextView onlineUserName,
                                      @NonNull TextView selectIndex, @NonNull LevelBigImageView userLevelImg,
                                      @NonNull ImageView userVipImg) {
        this.rootView = rootView;
        this.charmImg = charmImg;
        this.iconLayout = iconLayout;
        this.micTipsLayout = micTipsLayout;
        this.nameLayout = nameLayout;
        this.offlineLayout = offlineLayout;
        this.userInfoLayout = userInfoLayout;
        this.nobleNamePlate = nobleNamePlate;
        this.rootContainer = rootContainer;
        this.onlineUserImg = onlineUserImg;
        this.onlineUserMicDesc = onlineUserMicDesc;
        this.onlineUserName = onlineUserName;
        this.selectIndex = selectIndex;
        this.userLevelImg = userLevelImg;
        this.userVipImg = userVipImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }



    @NonNull
    public static GameOnlineUserCellBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes in boxed as a Byte of 1 or 0. When the proxy reports isSupported, its
        // result is returned and no inflation happens here.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 12567,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, GameOnlineUserCellBinding.class);
        if (proxyResult.isSupported) {
            return (GameOnlineUserCellBinding) proxyResult.result;
        }
        // Inflating unattached makes inflate return the cell's own root, which bind needs, instead
        // of parent.
        View root = inflater.inflate(R.layout.game_online_user_cell, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameOnlineUserCellBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 12568,
                new Class[]{View.class}, GameOnlineUserCellBinding.class);
        if (proxyResult.isSupported) {
            return (GameOnlineUserCellBinding) proxyResult.result;
        }
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves this labelled block with id set to the lookup that failed; only a complete
    // run reaches the return inside it.
    missingId: {
      id = R.id.charmImg;
      LevelBigImageView charmImg = rootView.findViewById(id);
      if (charmImg == null) {
        break missingId;
      }

      // For example, if charmImg is present but ll_icon is missing, id holds R.id.ll_icon when the
      // break runs. No later views are searched, and the thrown message names ll_icon.
      id = R.id.ll_icon;
      LinearLayout iconLayout = rootView.findViewById(id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.ll_mic_tips;
      LinearLayout micTipsLayout = rootView.findViewById(id);
      if (micTipsLayout == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.ll_offLine;
      LinearLayout offlineLayout = rootView.findViewById(id);
      if (offlineLayout == null) {
        break missingId;
      }

      id = com.shengdao.R.id.ll_user_info;
      LinearLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.nobleNamePlate;
      NobleNamePlate nobleNamePlate = rootView.findViewById(id);
      if (nobleNamePlate == null) {
        break missingId;
      }

      // There is no lookup here; the root is cast directly. Because this cast sits after the
      // nobleNamePlate check, a root that is not a FrameLayout but lacks an earlier child reports
      // the missing id rather than failing the cast.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.onlineUserImg;
      RoundedImageView onlineUserImg = rootView.findViewById(id);
      if (onlineUserImg == null) {
        break missingId;
      }

      id = R.id.onlineUserMicDesc;
      TextView onlineUserMicDesc = rootView.findViewById(id);
      if (onlineUserMicDesc == null) {
        break missingId;
      }

      id = R.id.onlineUserName;
      TextView onlineUserName = rootView.findViewById(id);
      if (onlineUserName == null) {
        break missingId;
      }

      id = R.id.tv_select_index;
      TextView selectIndex = rootView.findViewById(id);
      if (selectIndex == null) {
        break missingId;
      }

      id = R.id.userLevelImg;
      LevelBigImageView userLevelImg = rootView.findViewById(id);
      if (userLevelImg == null) {
        break missingId;
      }

      id = R.id.userVipImg;
      ImageView userVipImg = rootView.findViewById(id);
      if (userVipImg == null) {
        break missingId;
      }

      // The first cast repeats the one above; argument order must match the constructor's
      // parameter list.
      return new GameOnlineUserCellBinding((FrameLayout) rootView, charmImg, iconLayout, micTipsLayout,
          nameLayout, offlineLayout, userInfoLayout, nobleNamePlate, rootContainer, onlineUserImg,
          onlineUserMicDesc, onlineUserName, selectIndex, userLevelImg, userVipImg);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
