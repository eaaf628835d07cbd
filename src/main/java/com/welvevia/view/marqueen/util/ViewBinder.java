package com.welvevia.view.marqueen.util;

import android.view.View;

/**
 * A binder that can be used to bind a view to its data object and position.
 */
public interface ViewBinder<V extends View, E> {

    /**
     * Fills view with data. position identifies which data item is being bound.
     */
    void bind(V view, E data, int position);
}
