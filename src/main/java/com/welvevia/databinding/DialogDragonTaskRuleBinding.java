/*
 * Binds the dialog_dragon_task_rule layout, whose root is a LinearLayout, to three child views: a
 * FrameLayout and two ImageViews. inflate creates the tree unattached, adds it to the parent when
 * z is true, and delegates to bind. bind checks the three IDs in order and throws on the first one
 * missing. Both static methods first give the changeQuickRedirect hook a chance to return a
 * result.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class DialogDragonTaskRuleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final LinearLayout rootLayout;
    public final FrameLayout flWebview;
    public final ImageView ivClose;
    public final ImageView ivHeaderTitle;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private; bind calls it only after all three lookups return non-null views.
     */
    private DialogDragonTaskRuleBinding(LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageView2) {
        this.rootLayout = linearLayout;
        this.flWebview = frameLayout;
        this.ivClose = imageView;
        this.ivHeaderTitle = imageView2;
    }

    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    public static DialogDragonTaskRuleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12187, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogDragonTaskRuleBinding.class);
        if (proxy.isSupported) {
            return (DialogDragonTaskRuleBinding) proxy.result;
        }
        // The layout root is returned because attachToRoot is false; the parent supplies only
        // layout parameters unless z adds the view to it.
        View inflate = layoutInflater.inflate(R.layout.dialog_dragon_task_rule, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogDragonTaskRuleBinding bind(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12188, new Class[]{View.class}, DialogDragonTaskRuleBinding.class);
        if (proxy.isSupported) {
            return (DialogDragonTaskRuleBinding) proxy.result;
        }
        // fl_webview and iv_close come from com.shengdao.R, and iv_header_title from com.welvevia.R.
        // i follows each lookup, so the exception names the first one missing.
        int i = com.shengdao.R.id.fl_webview;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(com.shengdao.R.id.fl_webview);
        if (frameLayout != null) {
            i = com.shengdao.R.id.iv_close;
            ImageView imageView = (ImageView) view.findViewById(com.shengdao.R.id.iv_close);
            if (imageView != null) {
                i = R.id.iv_header_title;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_header_title);
                if (imageView2 != null) {
                    // The root is cast to LinearLayout, so bind only succeeds for a view whose
                    // root has that type.
                    return new DialogDragonTaskRuleBinding((LinearLayout) view, frameLayout, imageView, imageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
