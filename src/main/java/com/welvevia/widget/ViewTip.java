/*
 * Abstract tip with a payload; ViewTipsManager calls show with context, parent view and a
 * ValueHolder callback, and onCleared when tips are cleared while it is current.
 */
package com.welvevia.widget;

import android.content.Context;
import android.view.ViewGroup;

import com.rennonix.happy.hclibrary.base.view.ValueHolder;

public abstract class ViewTip<T> {
    public static int DEFAULT_PRIORITY = Integer.MIN_VALUE;
    public static int count = 0;
    T payload;

    public ViewTip(T payload) {
        this.payload = payload;
    }

    public abstract void show(Context context, ViewGroup viewGroup, ValueHolder listener);

    public void onCleared() {

    }
}
