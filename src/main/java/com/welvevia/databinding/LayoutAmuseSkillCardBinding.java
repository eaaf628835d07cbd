/*
 * Implements ViewBinding over a ConstraintLayout by returning the private rootView field from
 * getRoot, with no inflate or bind of its own.
 */
package com.welvevia.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutAmuseSkillCardBinding implements ViewBinding {
    private ConstraintLayout rootView;

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
