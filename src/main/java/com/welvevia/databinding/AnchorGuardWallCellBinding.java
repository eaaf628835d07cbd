/*
 * Binds the anchor_guard_wall_cell layout to five typed child fields plus its ConstraintLayout
 * root. inflate inflates the layout unattached, adds it to the parent when asked, and passes the
 * root to bind. bind looks up the children in a fixed order inside one && condition, then either
 * constructs the binding or throws a NullPointerException naming the first missing id. Both
 * methods defer to PatchProxy first and return its result when isSupported is set.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class AnchorGuardWallCellBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final ConstraintLayout rootView;
    public final View guardSubmarineIcon;
    /**
     * A second ConstraintLayout field, looked up by R.id.ll_anchor_guard; rootView holds the view
     * passed to bind itself.
     */
    public final ConstraintLayout llAnchorGuard;
    public final RecyclerView rvAnchorGuard;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    private AnchorGuardWallCellBinding(ConstraintLayout rootView, View guardSubmarineIcon, ConstraintLayout llAnchorGuard, RecyclerView rvAnchorGuard, TextView tvSubtitle, TextView tvTitle) {
        this.rootView = rootView;
        this.guardSubmarineIcon = guardSubmarineIcon;
        this.llAnchorGuard = llAnchorGuard;
        this.rvAnchorGuard = rvAnchorGuard;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates unattached so the returned view is the layout root, then attaches it by hand only
     * when attachToParent is true; a null viewGroup works only with false.
     */
    public static AnchorGuardWallCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Robust hotfix: a loaded patch may replace this method
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 12005, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AnchorGuardWallCellBinding.class);
        if (proxyResult.isSupported) {
            return (AnchorGuardWallCellBinding) proxyResult.result;
        }
        View inflate = layoutInflater.inflate(R.layout.anchor_guard_wall_cell, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AnchorGuardWallCellBinding bind(View view) {
        // Declared without values because each one is assigned inside the if condition below. Java
        // accepts their use in the constructor call because that branch runs only after every
        // assignment has happened.
        ConstraintLayout llAnchorGuard;
        RecyclerView rvAnchorGuard;
        TextView tvSubtitle;
        TextView tvTitle;
        // Robust hotfix: a loaded patch may replace this method
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12006, new Class[]{View.class}, AnchorGuardWallCellBinding.class);
        if (proxyResult.isSupported) {
            return (AnchorGuardWallCellBinding) proxyResult.result;
        }
        // id of the view looked up last, reported if it is missing
        int id = R.id.guard_submarine_icon;
        View guardSubmarineIcon = view.findViewById(R.id.guard_submarine_icon);
        // The && chain runs left to right and stops at the first null, with each id set just
        // before its lookup. If rv_anchor_guard is absent, id ends as R.id.rv_anchor_guard and
        // tv_subtitle and tv_title are never looked up. The last id comes from com.shengdao.R, the
        // rest from com.welvevia.R.
        if (guardSubmarineIcon != null && (llAnchorGuard = (ConstraintLayout) view.findViewById((id = R.id.ll_anchor_guard))) != null && (rvAnchorGuard = (RecyclerView) view.findViewById((id = R.id.rv_anchor_guard))) != null && (tvSubtitle = (TextView) view.findViewById((id = R.id.tv_subtitle))) != null && (tvTitle = (TextView) view.findViewById((id = com.shengdao.R.id.tv_title))) != null) {
            return new AnchorGuardWallCellBinding((ConstraintLayout) view, guardSubmarineIcon, llAnchorGuard, rvAnchorGuard, tvSubtitle, tvTitle);
        }
        // Reached when any of the five lookups returns null; a lookup that finds a view of the
        // wrong type throws ClassCastException before this point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
