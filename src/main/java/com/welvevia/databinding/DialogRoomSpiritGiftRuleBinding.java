/*
 * Gives typed access to the dialog_room_spirit_gift_rule layout: a ConstraintLayout root holding a
 * FrameLayout, two ImageViews and a TextView. inflate creates the tree and passes its root to
 * bind, which finds the four children by ID in order and builds an instance, or throws naming the
 * first one missing. Both factories first try PatchProxy.proxy via changeQuickRedirect and return
 * its result when isSupported is set.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DialogRoomSpiritGiftRuleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bound from the ID content in com.shengdao.R, not from an ID named after the field.
     */
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ImageView imageView20;
    @NonNull
    public final ImageView imgClose;
    /**
     * Looked up through com.shengdao.R.id.title, like contentLayout, while the two ImageViews use
     * this package's R.
     */
    @NonNull
    public final TextView title;

    private DialogRoomSpiritGiftRuleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        this.contentLayout = frameLayout;
        this.imageView20 = imageView;
        this.imgClose = imageView2;
        this.title = textView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DialogRoomSpiritGiftRuleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is passed to the proxy boxed as a Byte of 1 or 0, with Boolean.TYPE declared
        // for it.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 12307, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogRoomSpiritGiftRuleBinding.class);
        if (proxy.isSupported) {
            return (DialogRoomSpiritGiftRuleBinding) proxy.result;
        }
        // attachToRoot is false, so the returned view is the layout root; it joins viewGroup only
        // through addView when z is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_room_spirit_gift_rule, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogRoomSpiritGiftRuleBinding bind(@NonNull View view) {
        int i;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12308, new Class[]{View.class}, DialogRoomSpiritGiftRuleBinding.class);
        if (proxy.isSupported) {
            return (DialogRoomSpiritGiftRuleBinding) proxy.result;
        }
        // A miss stops the chain at once: if content and imageView20 are found but img_close is
        // not, i becomes img_close and the title lookup never runs.
        FrameLayout frameLayout = (FrameLayout) view.findViewById(com.shengdao.R.id.content);
        if (frameLayout != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView20);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) view.findViewById(R.id.img_close);
                if (imageView2 != null) {
                    TextView textView = (TextView) view.findViewById(com.shengdao.R.id.title);
                    if (textView != null) {
                        // The cast requires the root to be a ConstraintLayout; any other type
                        // throws ClassCastException here.
                        return new DialogRoomSpiritGiftRuleBinding((ConstraintLayout) view, frameLayout, imageView, imageView2, textView);
                    }
                    i = com.shengdao.R.id.title;
                } else {
                    i = R.id.img_close;
                }
            } else {
                i = R.id.imageView20;
            }
        } else {
            i = com.shengdao.R.id.content;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
