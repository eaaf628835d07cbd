/*
 * getRoot returns the NobleRankView held in rankView, so the binding's root and its rank view are
 * the same object, reached through either method.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.welvevia.view.NobleRankView;

public final class LayoutRoomNobleaniBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private NobleRankView rankView;

    @Override
    public View getRoot() {
        return getRankView();
    }

    public NobleRankView getRankView() {
        return rankView;
    }

}
