/*
 * Holds a RecyclerView as the binding's root. getRoot returns it as a View by delegating to
 * getRootRecyclerView, so both accessors share the one stored field.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DraftpageLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecyclerView rootRecyclerView;

    @Override
    public View getRoot() {
        return getRootRecyclerView();
    }

    public RecyclerView getRootRecyclerView() {
        return this.rootRecyclerView;

    }
}
