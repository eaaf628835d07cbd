/*
 * Holds a CardView as its only view and exposes it both as a plain View and as a CardView.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutFindInterestCardViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CardView rootCardView;

    /**
     * Goes through getRootCardView, so any change to how the root is read has to be made in one
     * place only.
     */
    @Override
    public View getRoot() {
        return getRootCardView();
    }

    @NonNull
    public CardView getRootCardView() {
        return this.rootCardView;
    }
}
