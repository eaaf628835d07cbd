package com.seltatra.view

import android.graphics.Rect
import android.view.WindowManager

/**
 * A floating Prism (record/playback debug tool) control that lives in its own window: it keeps the
 * window manager and layout params it was added with, so it can move itself, and the area it may
 * be dragged in.
 */
interface PrismView {
    var windowManager: WindowManager?
    var winLayoutParams: WindowManager.LayoutParams?

    /** The screen area the view stays inside while dragged. */
    var bounds: Rect?
}
