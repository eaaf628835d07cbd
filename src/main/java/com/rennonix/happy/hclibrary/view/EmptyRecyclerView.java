/*
 * Switches between showing itself and an optional empty view, depending on whether its adapter has
 * any items. setAdapter moves a single data observer from the old adapter to the new one, and that
 * observer calls updateEmptyState on full changes, insertions and removals. updateEmptyState posts
 * the visibility swap to the front of the main-thread queue and calls emptyListener right away
 * with the empty flag. emptyCheckEnabled only gates the checks made by setAdapter, setEmptyView
 * and setEmptyViewWithFlag; observer callbacks update the state regardless of it.
 */
package com.rennonix.happy.hclibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.rennonix.happy.hclibrary.base.util.MainThreadHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EmptyRecyclerView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Boolean emptyCheckEnabled = true;
    private View emptyView;
    /**
     * Only full refreshes, insertions and removals are handled here; range changes and moves keep
     * the item count, so they cannot change whether the list is empty.
     */
    private final AdapterDataObserver adapterDataObserver = new AdapterDataObserver() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChanged() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 41397, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            EmptyRecyclerView.this.updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (PatchProxy.proxy(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, changeQuickRedirect, false, 41398, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            EmptyRecyclerView.this.updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (PatchProxy.proxy(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, changeQuickRedirect, false, 41399, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            EmptyRecyclerView.this.updateEmptyState();
        }
    };
    /**
     * Receives true when the adapter has no items and false otherwise, on whichever thread called
     * updateEmptyState.
     */
    Function1<Boolean, Unit> emptyListener = null;

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing until both an empty view and an adapter have been set.
     */
    public void updateEmptyState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 41393, new Class[0], Void.TYPE).isSupported || this.emptyView == null || getAdapter() == null) {
            return;
        }
        boolean empty = true;
        if (getAdapter().getItemCount() != 0) {
            empty = false;
        }
        final boolean empty2 = empty;
        // The values 0 and 8 are View.VISIBLE and View.GONE: an empty list shows the empty view
        // and hides this view, and a non-empty list does the reverse.
        MainThreadHandler.getInstance().postAtFrontOfQueue(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                int i = 0;
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 41400, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                EmptyRecyclerView.this.emptyView.setVisibility(empty2 ? 0 : 8);
                EmptyRecyclerView emptyRecyclerView = EmptyRecyclerView.this;
                if (empty2) {
                    i = 8;
                }
                emptyRecyclerView.setVisibility(i);
            }
        });
        // The listener is invoked synchronously, so it does not wait for the posted visibility
        // change to run.
        Function1<Boolean, Unit> ls = this.emptyListener;
        if (ls != null) {
            ls.invoke(Boolean.valueOf(empty));
        }
    }

    /**
     * Unregistering from the old adapter first stops it from driving this view after the switch;
     * it also matters when the same adapter is set again, because registering an observer that is
     * already registered throws IllegalStateException.
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 41394, new Class[]{RecyclerView.Adapter.class}, Void.TYPE).isSupported) {
            return;
        }
        RecyclerView.Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(this.adapterDataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.adapterDataObserver);
        }
        if (this.emptyCheckEnabled.booleanValue()) {
            updateEmptyState();
        }
    }

    /**
     * The flag stored here also decides whether later setAdapter and setEmptyView calls run the
     * emptiness check.
     */
    public void setEmptyViewWithFlag(View emptyView2, boolean isCheckEnabled) {
        if (PatchProxy.proxy(new Object[]{emptyView2, new Byte(isCheckEnabled ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 41395, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.emptyCheckEnabled = Boolean.valueOf(isCheckEnabled);
        this.emptyView = emptyView2;
        if (this.emptyCheckEnabled.booleanValue()) {
            updateEmptyState();
        }
    }

    public void setEmptyView(View emptyView2) {
        if (PatchProxy.proxy(new Object[]{emptyView2}, this, changeQuickRedirect, false, 41396, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.emptyView = emptyView2;
        if (this.emptyCheckEnabled.booleanValue()) {
            updateEmptyState();
        }
    }
}
