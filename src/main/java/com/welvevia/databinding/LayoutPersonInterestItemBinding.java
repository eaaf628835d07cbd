/*
 * Binds the two children of the layout_person_interest_item layout, a rounded background image and
 * a description text, to final fields. inflate builds the tree and hands its root to bind, which
 * finds both children by ID and throws naming the first one missing. The static
 * changeQuickRedirect is offered to PatchProxy at the start of both factories, whose result is
 * returned instead when supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutPersonInterestItemBinding implements ViewBinding {
    public final RoundedImageView bgImage;
    @NonNull
    public final TextView textDesc;
    private final ConstraintLayout rootView;

    private LayoutPersonInterestItemBinding(@NonNull ConstraintLayout rootView,
                                            RoundedImageView bgImage, @NonNull TextView textDesc) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.textDesc = textDesc;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutPersonInterestItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added to parent after inflation, so parent must
        // then be non-null.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13709, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutPersonInterestItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutPersonInterestItemBinding) proxy.result;
        }
        View root = inflater.inflate(R.layout.layout_person_interest_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPersonInterestItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13710, new Class[]{View.class}, LayoutPersonInterestItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutPersonInterestItemBinding) proxy.result;
        }
        int id;
        // id is reassigned before each lookup; if com.shengdao.R.id.bg is found but
        // R.id.textakaDesc is not, id holds R.id.textakaDesc and its resource name ends the
        // exception message.
        missingId:
        {
            id = com.shengdao.R.id.bg;
            RoundedImageView bgImage = rootView.findViewById(com.shengdao.R.id.bg);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.textakaDesc;
            TextView textDesc = rootView.findViewById(R.id.textakaDesc);
            if (textDesc == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout or this cast throws.
            return new LayoutPersonInterestItemBinding((ConstraintLayout) rootView, bgImage, textDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
