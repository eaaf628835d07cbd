/*
 * Wraps the views of the layout_punish_item layout: the root ConstraintLayout, a cover FrameLayout
 * and a rounded image. inflate creates the tree and passes it to bind, which treats the root
 * itself as the content layout and looks up only the cover and the image. The private root and
 * contentLayout therefore refer to one object. Both static methods first defer to PatchProxy and
 * return its result when it is supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class LayoutPunishItemBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the same object as the private root, because bind passes the root view for both
     * constructor arguments.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout coverLayout;

    @NonNull
    public final RoundedImageView image;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private LayoutPunishItemBinding( @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout coverLayout, @NonNull RoundedImageView image) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.coverLayout = coverLayout;
        this.image = image;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static LayoutPunishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0; a supported PatchProxy result is returned in
        // place of the inflation below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13751, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutPunishItemBinding.class);
        if (result.isSupported) {
            return (LayoutPunishItemBinding) result.result;
        }
        // attachToRoot is false so the parent only supplies layout params; addView follows when
        // attachToParent is true, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_punish_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPunishItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13752, new Class[]{View.class}, LayoutPunishItemBinding.class);
        if (result.isSupported) {
            return (LayoutPunishItemBinding) result.result;
        }
        // The root itself serves as contentLayout, so only fl_cover and iv_img are searched for; a
        // root that is not a ConstraintLayout throws ClassCastException here, before either
        // lookup.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        int id = R.id.fl_cover;
        FrameLayout coverLayout = (FrameLayout) rootView.findViewById(id);
        if (coverLayout != null) {
            id = R.id.iv_img;
            RoundedImageView image = (RoundedImageView) rootView.findViewById(id);
            if (image != null) {
                return new LayoutPunishItemBinding(contentLayout, contentLayout, coverLayout, image);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
