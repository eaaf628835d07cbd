/*
 * Binds the layout_anchor_pk_request_dialog layout: a LinearLayout root holding an ll_none row, a
 * RecyclerView and a tip TextView. inflate inflates the layout without attaching it, adds the
 * result to the parent if asked, and calls bind. bind finds the three children in order and throws
 * a NullPointerException naming the first one that is missing. A Robust patch held in
 * changeQuickRedirect may answer either static method instead.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutAnchorPkRequestDialogBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final LinearLayout rootLayout;
    public final LinearLayout llNone;
    public final RecyclerView rvAnchorPkRequestList;
    public final TextView tvPkTip;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * The root and llNone are both LinearLayouts. The first argument is the root and the second is
     * the ll_none child, so swapping them would still compile but would bind the wrong views.
     */
    private LayoutAnchorPkRequestDialogBinding(LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView) {
        this.rootLayout = linearLayout;
        this.llNone = linearLayout2;
        this.rvAnchorPkRequestList = recyclerView;
        this.tvPkTip = textView;
    }

    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    public static LayoutAnchorPkRequestDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13339, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutAnchorPkRequestDialogBinding.class);
        if (proxy.isSupported) {
            return (LayoutAnchorPkRequestDialogBinding) proxy.result;
        }
        // Passing false keeps the inflated root as the return value. Attaching happens just below
        // and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_anchor_pk_request_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * view must be the LinearLayout root itself, since it is cast without a check after the three
     * lookups.
     */
    public static LayoutAnchorPkRequestDialogBinding bind(View view) {
        int i;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13340, new Class[]{View.class}, LayoutAnchorPkRequestDialogBinding.class);
        if (proxy.isSupported) {
            return (LayoutAnchorPkRequestDialogBinding) proxy.result;
        }
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_none);
        if (linearLayout != null) {
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_anchor_pk_request_list);
            if (recyclerView != null) {
                TextView textView = (TextView) view.findViewById(R.id.tv_pk_tip);
                if (textView != null) {
                    // Reached only once all three lookups are non-null.
                    return new LayoutAnchorPkRequestDialogBinding((LinearLayout) view, linearLayout, recyclerView, textView);
                }
                // Example: if ll_none and the list are found but tv_pk_tip is absent, i becomes
                // R.id.tv_pk_tip and the message names that id.
                i = R.id.tv_pk_tip;
            } else {
                i = R.id.rv_anchor_pk_request_list;
            }
        } else {
            i = R.id.ll_none;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
