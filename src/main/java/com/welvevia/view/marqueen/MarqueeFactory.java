/*
 * Turns a list of data items into one view per item and tells a single attached MarqueeView when
 * that set changes, with java.util.Observable as the link. setData builds the views through the
 * subclass's createView and then posts an UPDATE_DATA notice, which MarqueeView.update acts on. An
 * unattached factory stays silent, so data set before attaching is built without a notice. Those
 * views appear once setMarqueeFactory attaches the factory and refreshes.
 */
package com.welvevia.view.marqueen;

import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

/**
 * MarqueeFactory
 */
public abstract class MarqueeFactory<T extends View, E> extends Observable {
    public static ChangeQuickRedirect changeQuickRedirect; 

    protected Context context;
    protected List<T> views;
    protected List<E> data;
    private MarqueeView marqueeView;

    public MarqueeFactory(Context mContext) {
        this.context = mContext;
    }

    public List<T> getViews() {
        // Returns an empty list instead of null before the first setData, so refreshViews can loop
        // over the result without a check.
        return views == null ? Collections.EMPTY_LIST : views;
    }

    public void setData(List<E> mData) {
        if (PatchProxy.proxy(new Object[]{mData}, this, changeQuickRedirect, false, 31881, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null list is ignored and the previous data and views stay in place. An empty list
        // replaces them with an empty views list and still notifies.
        if (mData == null) {
            return;
        }
        this.data = mData;
        this.views = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            // Views are built in data order, so views.get(i) always belongs to data.get(i); the
            // click handling in MarqueeView relies on this pairing.
            T v = createView(mData.get(i));
            views.add(v);
        }
        notifyUpdate();
    }

    public List<E> getData() {
        return data;
    }

    private boolean isAttached() {
        return marqueeView != null;
    }

    public void attach(MarqueeView marqueeView) {
        if (PatchProxy.proxy(new Object[]{marqueeView}, this, changeQuickRedirect, false, 31882, new Class[]{MarqueeView.class}, Void.TYPE).isSupported) {
            return;
        }
        // A factory serves only one MarqueeView; a second attach throws IllegalStateException,
        // even with the same view.
        if (isAttached()) {
            throw new IllegalStateException(String.format("The %s has been attached to the %s!", toString(), this.marqueeView.toString()));
        }
        this.marqueeView = marqueeView;
        this.addObserver(marqueeView);
    }

    private void notifyUpdate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31883, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isAttached()) {
            // setChanged is required before notifyObservers, or Observable would deliver nothing.
            setChanged();
            notifyObservers("UPDATE_DATA");
        }
    }

    public abstract T createView(E data);
}
