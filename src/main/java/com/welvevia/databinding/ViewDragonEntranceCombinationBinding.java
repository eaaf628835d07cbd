/*
 * Wraps the inflated dragon-entrance combination layout so callers reach its FrameLayout root and
 * six child views through final fields. inflate builds the view tree detached, optionally attaches
 * it, then hands it to bind, which looks up each required child by ID and throws if one is absent.
 * Both static factories first ask Robust's PatchProxy whether a patch handles the call and, if one
 * does, return the patch's result in place of their own bodies.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.view.roomPage.dragon.DragonEntranceDragableView;

public final class ViewDragonEntranceCombinationBinding implements ViewBinding {
    /**
     * Patch hook read by both factories. Unless a patch claims a call, the bodies below run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout ctlMsg;
    @NonNull
    public final DragonEntranceDragableView ddvDrag;
    @NonNull
    public final ImageView ivKnifeBg;
    /**
     * Kept private and reached through getRootLayout or getRoot. bind sets it to the very View it
     * was given, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final TextView tvTipsContent;
    @NonNull
    public final TextView tvTipsGainedNum;
    @NonNull
    public final View vTBg;

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Only bind calls this. Both TextView parameters share a type, so swapping the two TextView
     * arguments would still compile but assign each view to the other field.
     */
    private ViewDragonEntranceCombinationBinding(@NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout, @NonNull DragonEntranceDragableView dragonEntranceDragableView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootLayout = frameLayout;
        this.ctlMsg = constraintLayout;
        this.ddvDrag = dragonEntranceDragableView;
        this.ivKnifeBg = imageView;
        this.tvTipsContent = textView;
        this.tvTipsGainedNum = textView2;
        this.vTBg = view;
    }

    @NonNull
    public static ViewDragonEntranceCombinationBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean z) {
        // The boolean travels to the patch as a Byte, 1 for true and 0 for false.
        Object[] objArr = {layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, null, redirect, true, 14717, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewDragonEntranceCombinationBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewDragonEntranceCombinationBinding) patchProxyResult.result;
        }
        // With attachToRoot false, viewGroup still supplies layout params, and inflate returns the
        // layout's own root rather than the parent, which is what bind needs. Attaching is left to
        // the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.view_dragon_entrance_combination, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewDragonEntranceCombinationBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 14718, new Class[]{View.class}, ViewDragonEntranceCombinationBinding.class);
        if (proxy.isSupported) {
            return (ViewDragonEntranceCombinationBinding) proxy.result;
        }
        // Before each lookup, i holds the ID about to be searched, so a null result falls through
        // to the throw with i naming that view. For example, if ctl_msg is found but ddv_drag is
        // not, the message names ddv_drag and the later IDs are never searched.
        int i = R.id.ctl_msg;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.ctl_msg);
        if (constraintLayout != null) {
            i = R.id.ddv_drag;
            DragonEntranceDragableView dragonEntranceDragableView = (DragonEntranceDragableView) view.findViewById(R.id.ddv_drag);
            if (dragonEntranceDragableView != null) {
                i = R.id.iv_knife_bg;
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_knife_bg);
                if (imageView != null) {
                    i = R.id.tv_tips_content;
                    TextView textView = (TextView) view.findViewById(R.id.tv_tips_content);
                    if (textView != null) {
                        i = R.id.tv_tips_gained_num;
                        TextView textView2 = (TextView) view.findViewById(R.id.tv_tips_gained_num);
                        if (textView2 != null) {
                            i = R.id.v_t_bg;
                            View findViewById = view.findViewById(R.id.v_t_bg);
                            if (findViewById != null) {
                                // The root is cast to FrameLayout only after all six children were
                                // found, so a root of another type fails here with a
                                // ClassCastException rather than the missing-view message.
                                return new ViewDragonEntranceCombinationBinding((FrameLayout) view, constraintLayout, dragonEntranceDragableView, imageView, textView, textView2, findViewById);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
