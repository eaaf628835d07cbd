/*
 * Wraps the views of the layout_pk_rank_cell layout so callers reach the root ConstraintLayout,
 * the rounded head image and the rank image as typed fields. inflate builds the view tree and
 * hands it to bind, which looks up each child by id and constructs the object; a caller that
 * already has the inflated tree can call bind directly. Both static methods first ask PatchProxy
 * for a result and return it unchanged when it is supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class LayoutPkRankCellBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RoundedImageView imgHead;

    @NonNull
    public final ImageView imgRank;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private LayoutPkRankCellBinding( @NonNull ConstraintLayout rootLayout, @NonNull RoundedImageView imgHead, @NonNull ImageView imgRank) {
        this.rootLayout = rootLayout;
        this.imgHead = imgHead;
        this.imgRank = imgRank;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static LayoutPkRankCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the argument array; when the returned
        // result isSupported, its value is returned and nothing below runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13739, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutPkRankCellBinding.class);
        if (result.isSupported) {
            return (LayoutPkRankCellBinding) result.result;
        }
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching
        // happens on the next lines. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_pk_rank_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPkRankCellBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13740, new Class[]{View.class}, LayoutPkRankCellBinding.class);
        if (result.isSupported) {
            return (LayoutPkRankCellBinding) result.result;
        }
        // The head id comes from com.shengdao.R while the rank id comes from this package's R. id
        // is reassigned before each lookup, so on failure it holds the id that was not found: a
        // found head and a missing rank leave id at R.id.img_rank for the message.
        int id = com.shengdao.R.id.img_head;
        RoundedImageView imgHead = (RoundedImageView) rootView.findViewById(id);
        if (imgHead != null) {
            id = R.id.img_rank;
            ImageView imgRank = (ImageView) rootView.findViewById(id);
            if (imgRank != null) {
                return new LayoutPkRankCellBinding((ConstraintLayout) rootView, imgHead, imgRank);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
