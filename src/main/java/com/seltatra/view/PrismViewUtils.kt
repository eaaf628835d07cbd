package com.seltatra.view

import android.graphics.Rect

object PrismViewUtils {

    /** Limits where [view] can be dragged to [bounds] (screen pixels). */
    @JvmStatic
    fun setBounds(view: PrismView, bounds: Rect) {
        view.bounds = Rect(bounds)
    }
}
