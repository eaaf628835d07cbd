package com.dorratro.base.extensions

import android.graphics.Rect
import android.view.View

/**
 * Makes the view visible.
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Removes the view from the layout (GONE). The rennonix layer's hide() leaves INVISIBLE instead.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isGone(): Boolean = visibility == View.GONE

/**
 * True only while some part of the view is really on screen: attached, shown and not clipped away.
 */
fun View.isVisibleOnScreen(): Boolean {
    if (!isShown) return false
    return getGlobalVisibleRect(Rect())
}

/**
 * Lets the view take the system bars' insets as padding.
 */
fun View.fitSystemBars() {
    fitsSystemWindows = true
    requestApplyInsets()
}
