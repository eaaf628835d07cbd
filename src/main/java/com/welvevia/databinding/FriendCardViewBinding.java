/*
 * Implements ViewBinding for a CardView-rooted layout, with getRoot returning rootView;
 * changeQuickRedirect is the static Robust patch hook.
 */
package com.welvevia.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class FriendCardViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CardView rootView;

    @Override
    public CardView getRoot() {
        return rootView;
    }

}
