package com.welvevia.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Keeps the bottom of a page (its input bar) above the soft keyboard: while the keyboard covers
 * part of the window, [root] is given that much bottom padding; the padding goes back when the
 * keyboard closes. The listener goes away with the view.
 */
class KeyboardLayoutHelper(private val root: View) {
    private val basePadding = root.paddingBottom
    private var lastInset = -1

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val screenBottom = root.rootView.height
        val covered = (screenBottom - visible.bottom).coerceAtLeast(0)
        // Less than 15% of the screen covered is the navigation bar, not a keyboard.
        val inset = if (covered > screenBottom * 0.15f) covered else 0
        if (inset != lastInset) {
            lastInset = inset
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, basePadding + inset)
        }
    }

    fun attach() {
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                detach()
            }
        })
    }

    fun detach() {
        root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
