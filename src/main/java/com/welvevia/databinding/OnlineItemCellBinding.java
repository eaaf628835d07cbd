/*
 * Binds the online_item_cell layout, whose root is a FrameLayout, to typed fields. inflate builds
 * the tree without attaching it, adds it to parent when asked, then calls bind. bind finds
 * thirteen children by id in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first absent id. rootFrame is not looked up but taken from the
 * root view itself, so it and getRoot return the same object. Both factories give Robust's
 * PatchProxy the first chance to answer the call.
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

public final class OnlineItemCellBinding implements ViewBinding {

    /**
     * Robust hook passed to PatchProxy.proxy at the start of inflate and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view given to bind, cast to FrameLayout. getRoot and getRootLayout both return it.
     */
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final LevelBigImageView charmImg;
    @NonNull
    public final TextView isGrayView;
    @NonNull
    public final LinearLayout iconLayout;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final NobleNamePlate nobleNamePlate;
    /**
     * Holds the same object as rootLayout, because bind assigns the cast root view to both.
     */
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final RoundedImageView onlineUserImg;
    @NonNull
    public final TextView onlineUserMicDesc;
    @NonNull
    public final TextView onlineUserName;
    @NonNull
    public final TextView dailyDonate;
    @NonNull
    public final TextView totalDonate;
    @NonNull
    public final LevelBigImageView userLevelImg;
    @NonNull
    public final ImageView userVipImg;

    /**
     * Private, so each instance comes from bind. The argument order must match the call at the end
     * of bind, because neighbouring parameters such as dailyDonate and totalDonate share a type,
     * and a swap there would still compile.
     */
    private OnlineItemCellBinding(@NonNull FrameLayout rootLayout, @NonNull LevelBigImageView charmImg,
            @NonNull TextView isGrayView, @NonNull LinearLayout iconLayout,
            @NonNull LinearLayout nameLayout, @NonNull LinearLayout userInfoLayout,
            @NonNull NobleNamePlate nobleNamePlate, @NonNull FrameLayout rootFrame,
            @NonNull RoundedImageView onlineUserImg, @NonNull TextView onlineUserMicDesc,
            @NonNull TextView onlineUserName, @NonNull TextView dailyDonate,
            @NonNull TextView totalDonate, @NonNull LevelBigImageView userLevelImg,
            @NonNull ImageView userVipImg) {
        this.rootLayout = rootLayout;
        this.charmImg = charmImg;
        this.isGrayView = isGrayView;
        this.iconLayout = iconLayout;
        this.nameLayout = nameLayout;
        this.userInfoLayout = userInfoLayout;
        this.nobleNamePlate = nobleNamePlate;
        this.rootFrame = rootFrame;
        this.onlineUserImg = onlineUserImg;
        this.onlineUserMicDesc = onlineUserMicDesc;
        this.onlineUserName = onlineUserName;
        this.dailyDonate = dailyDonate;
        this.totalDonate = totalDonate;
        this.userLevelImg = userLevelImg;
        this.userVipImg = userVipImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates the view binding for OnlineItemCellBinding.
     * 
     * @param inflater LayoutInflater used to inflate the layout.
     * @param parent ViewGroup.
     * @param attachToParent Boolean to determine whether to attach this view to the parent.
     */
    @NonNull
    public static OnlineItemCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult __patchRedirectResult;
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object array, while the Class array
        // keeps its declared type boolean.
        __patchRedirectResult = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 14161,
                new Class[]{
                        LayoutInflater.class, ViewGroup.class, boolean.class
                }, OnlineItemCellBinding.class);
        // When a patch handles the call, its result is returned and no layout is inflated.
        if (__patchRedirectResult.isSupported) {
            return (OnlineItemCellBinding) __patchRedirectResult.result;
        }
        // attachToParent is passed as false here and honoured by the addView below. A true value
        // with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.online_item_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineItemCellBinding bind(@NonNull View rootView) {
        PatchProxyResult __patchRedirectResult;
        __patchRedirectResult = PatchProxy.proxy(new Object[]{
                rootView
        }, null, changeQuickRedirect, true, 14162,
                new Class[]{
                        View.class
                }, OnlineItemCellBinding.class);
        if (__patchRedirectResult.isSupported) {
            return (OnlineItemCellBinding) __patchRedirectResult.result;
        }
        int id;
        // Falling out of this labeled block, rather than reaching the return, means a lookup
        // failed, and id then holds that view's resource id.
        missingId:
        {
            LevelBigImageView charmImg = rootView.findViewById(R.id.charmImg);
            if (charmImg == null) {
                id = R.id.charmImg;
                break missingId;
            }

            TextView isGrayView = rootView.findViewById(R.id.isGrayView);
            if (isGrayView == null) {
                id = R.id.isGrayView;
                break missingId;
            }

            // Field names differ from ids here and below: iconLayout is ll_icon, nameLayout is
            // ll_name, dailyDonate is tv_daily_donate and totalDonate is tv_totalDonate. Renaming
            // a field leaves its lookup unchanged.
            LinearLayout iconLayout = rootView.findViewById(R.id.ll_icon);
            if (iconLayout == null) {
                id = R.id.ll_icon;
                break missingId;
            }

            LinearLayout nameLayout = rootView.findViewById(R.id.ll_name);
            if (nameLayout == null) {
                id = R.id.ll_name;
                break missingId;
            }

            // This id comes from com.shengdao.R rather than com.welvevia.R. The lookup and the
            // reported id must use the same R class.
            LinearLayout userInfoLayout = rootView.findViewById(com.shengdao.R.id.ll_user_info);
            if (userInfoLayout == null) {
                id = com.shengdao.R.id.ll_user_info;
                break missingId;
            }

            NobleNamePlate nobleNamePlate = rootView.findViewById(R.id.nobleNamePlate);
            if (nobleNamePlate == null) {
                id = R.id.nobleNamePlate;
                break missingId;
            }

            // This cast has no lookup or null check and runs only after the first six lookups
            // pass. So a root that is not a FrameLayout throws ClassCastException here, yet a
            // missing charmImg is still reported first as a NullPointerException.
            FrameLayout rootFrame = (FrameLayout) rootView;

            RoundedImageView onlineUserImg = rootView.findViewById(R.id.onlineUserImg);
            if (onlineUserImg == null) {
                id = R.id.onlineUserImg;
                break missingId;
            }

            TextView onlineUserMicDesc = rootView.findViewById(R.id.onlineUserMicDesc);
            if (onlineUserMicDesc == null) {
                id = R.id.onlineUserMicDesc;
                break missingId;
            }

            TextView onlineUserName = rootView.findViewById(R.id.onlineUserName);
            if (onlineUserName == null) {
                id = R.id.onlineUserName;
                break missingId;
            }

            TextView dailyDonate = rootView.findViewById(R.id.tv_daily_donate);
            if (dailyDonate == null) {
                id = R.id.tv_daily_donate;
                break missingId;
            }

            TextView totalDonate = rootView.findViewById(R.id.tv_totalDonate);
            if (totalDonate == null) {
                id = R.id.tv_totalDonate;
                break missingId;
            }

            LevelBigImageView userLevelImg = rootView.findViewById(R.id.userLevelImg);
            if (userLevelImg == null) {
                id = R.id.userLevelImg;
                break missingId;
            }

            ImageView userVipImg = rootView.findViewById(R.id.userVipImg);
            if (userVipImg == null) {
                id = R.id.userVipImg;
                break missingId;
            }

            // rootView is cast again for rootLayout. It already passed the same cast above, so
            // this cast cannot fail.
            return new OnlineItemCellBinding((FrameLayout) rootView, charmImg, isGrayView,
                    iconLayout, nameLayout, userInfoLayout, nobleNamePlate, rootFrame, onlineUserImg,
                    onlineUserMicDesc, onlineUserName, dailyDonate, totalDonate, userLevelImg,
                    userVipImg);
        }
        // getResourceName yields a package:type/entry string. An id it cannot resolve makes it
        // throw Resources.NotFoundException instead of producing the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
