/*
 * A Runnable that hides the given ImageView through the hide extension when run.
 */
package com.welvevia.room

import android.widget.ImageView
import com.dorratro.base.extensions.hide

class HideViewRunnable(private val view: ImageView) : Runnable {
    override fun run() {
        view.hide()
    }
}
