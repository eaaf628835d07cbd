/*
 * Binds the layout_magic_rule layout, whose LinearLayout root holds a title image, a scrolling
 * rule area and a close text. inflate builds the tree, adds it to parent if asked, and passes it
 * to bind. bind finds each child by id and either builds the binding or throws, naming the first
 * id it could not find. Both static methods first let a loaded Robust patch supply the result.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutMagicRuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ScrollView svRule;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView tvClose;

    private LayoutMagicRuleBinding(@NonNull LinearLayout rootLayout,
                                   @NonNull ImageView ivTitle, @NonNull ScrollView svRule, @NonNull LinearLayout containerLayout, @NonNull TextView tvClose) {
        this.rootLayout = rootLayout;
        this.ivTitle = ivTitle;
        this.svRule = svRule;
        this.containerLayout = containerLayout;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootLayout;
    }

    // Robust hot-fix hook; set only when a patch is loaded
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static LayoutMagicRuleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // The patch proxy gets the first chance at the call, with the boolean passed as a Byte, 1
        // or 0. When it reports isSupported, its result is returned and nothing is inflated.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13548, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutMagicRuleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMagicRuleBinding) proxyResult.result;
        }
        // Passing parent with attachToParent false lets the root take its layout params from
        // parent without being added yet. Adding happens next only on request, and bind runs
        // either way.
        View root = inflater.inflate(R.layout.layout_magic_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LayoutMagicRuleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13549, new Class[]{View.class}, LayoutMagicRuleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMagicRuleBinding) proxyResult.result;
        }
        int id;
        // id is overwritten before each lookup, so when one returns null the break leaves id
        // naming that view. A full success returns from inside the block. Example: if iv_title is
        // found and sv_rule is null, id stays R.id.sv_rule.
        missingId:
        {
            id = R.id.iv_title;
            ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle != null) {
                id = R.id.sv_rule;
                ScrollView svRule = rootView.findViewById(id);
                if (svRule != null) {
                    // containerLayout is the root itself, the same object stored as rootLayout. A
                    // root that is not a LinearLayout throws ClassCastException here, before
                    // tv_close is searched.
                    LinearLayout containerLayout = (LinearLayout) rootView;
                    // This id is resolved through com.shengdao.R, not com.welvevia.R.
                    id = com.shengdao.R.id.tv_close;
                    TextView tvClose = rootView.findViewById(id);
                    if (tvClose != null) {
                        return new LayoutMagicRuleBinding((LinearLayout) rootView,
                                ivTitle, svRule, containerLayout, tvClose);
                    }
                }
            }
            break missingId;
        }
        // getResourceName expands the failing int into its package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
