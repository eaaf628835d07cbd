/*
 * Binds the dialog_dragon_task_detail layout into typed fields for its ConstraintLayout root and
 * seven child views. inflate builds the tree without attaching it, adds it to the parent when z is
 * true, then calls bind. bind looks up each view by ID in field order, stops at the first null and
 * throws with that ID's name. Only a complete set reaches the private constructor. Both entry
 * points first consult the changeQuickRedirect patch hook.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class DialogDragonTaskDetailBinding implements ViewBinding {
    /**
     * Checked by PatchProxy.proxy in inflate and bind; a supported result short-circuits the
     * normal inflate or lookup.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ConstraintLayout rootLayout;
    public final FrameLayout flHeader;
    public final ImageView imgHeaderBg2;
    public final ImageView ivClose;
    public final ImageView ivHeaderBg;
    public final ImageView ivRule;
    public final RecyclerView rcyDetail;
    public final TextView tvDate;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Reachable only from bind, so every field is non-null once an instance exists.
     */
    private DialogDragonTaskDetailBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, RecyclerView recyclerView, TextView textView) {
        this.rootLayout = constraintLayout;
        this.flHeader = frameLayout;
        this.imgHeaderBg2 = imageView;
        this.ivClose = imageView2;
        this.ivHeaderBg = imageView3;
        this.ivRule = imageView4;
        this.rcyDetail = recyclerView;
        this.tvDate = textView;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    public static DialogDragonTaskDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12184, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogDragonTaskDetailBinding.class);
        if (proxy.isSupported) {
            return (DialogDragonTaskDetailBinding) proxy.result;
        }
        // attachToRoot is false so that the inflated root, not the parent, is returned; attaching
        // is done in a separate step below.
        View inflate = layoutInflater.inflate(R.layout.dialog_dragon_task_detail, viewGroup, false);
        if (z) {
            // Adds the view to the parent only on request; a null viewGroup with z true throws
            // here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogDragonTaskDetailBinding bind(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12185, new Class[]{View.class}, DialogDragonTaskDetailBinding.class);
        if (proxy.isSupported) {
            return (DialogDragonTaskDetailBinding) proxy.result;
        }
        // Each ID is stored in i just before its lookup, so the failure message always matches the
        // lookup that returned null.
        int i = R.id.fl_header;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_header);
        if (frameLayout != null) {
            i = R.id.img_header_bg2;
            ImageView imageView = (ImageView) view.findViewById(R.id.img_header_bg2);
            if (imageView != null) {
                // iv_close is resolved through com.shengdao.R, the other IDs through com.welvevia.R.
                i = com.shengdao.R.id.iv_close;
                ImageView imageView2 = (ImageView) view.findViewById(com.shengdao.R.id.iv_close);
                if (imageView2 != null) {
                    i = R.id.iv_header_bg;
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_header_bg);
                    if (imageView3 != null) {
                        i = R.id.iv_rule;
                        ImageView imageView4 = (ImageView) view.findViewById(R.id.iv_rule);
                        if (imageView4 != null) {
                            i = R.id.rcy_detail;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rcy_detail);
                            if (recyclerView != null) {
                                i = R.id.tv_date;
                                TextView textView = (TextView) view.findViewById(R.id.tv_date);
                                if (textView != null) {
                                    // The root view must be a ConstraintLayout; any other type
                                    // fails the cast.
                                    return new DialogDragonTaskDetailBinding((ConstraintLayout) view, frameLayout, imageView, imageView2, imageView3, imageView4, recyclerView, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the seven lookups returns null; the message carries the resource
        // name of the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
