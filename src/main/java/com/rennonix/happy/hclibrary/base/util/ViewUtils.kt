package com.rennonix.happy.hclibrary.base.util

import android.view.View

/**
 * hide() sets GONE and invisible() sets INVISIBLE; the fades animate alpha and set the visibility
 * at the end (fade-out) or the start (fade-in).
 */
object ViewUtils {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    fun setVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }

    fun hideAll(vararg views: View) {
        views.forEach { hide(it) }
    }

    fun setSelectedAll(selected: Boolean, vararg views: View) {
        views.forEach { it.isSelected = selected }
    }

    /**
     * Fades alpha from 0 to 1; the view must already be visible to be seen.
     */
    fun fadeIn(view: View, duration: Int) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(duration.toLong()).start()
    }

    fun fadeInAndShow(view: View, duration: Int) {
        show(view)
        fadeIn(view, duration)
    }

    /**
     * Fades to transparent, then sets the given visibility and restores alpha to 1 so a later show
     * is opaque.
     */
    fun fadeOutAndHide(view: View, visibility: Int, duration: Int) {
        view.animate().alpha(0f).setDuration(duration.toLong()).withEndAction {
            view.visibility = visibility
            view.alpha = 1f
        }.start()
    }

    /**
     * fadeOutAndHide over 300 ms.
     */
    fun fadeOutThen(view: View, visibility: Int) = fadeOutAndHide(view, visibility, 300)
}

/**
 * The views stop taking taps; they stay shown and enabled.
 */
fun disableClicks(vararg views: View) {
    views.forEach { it.isClickable = false }
}
