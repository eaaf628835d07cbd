/*
 * A function object that hides the given view; GONE also frees its layout space.
 */
package com.welvevia.view.randomlove

import android.view.View

class HideRandomLoveAction(
    private val loveView: RandomLoveView
) : () -> Unit {
    override fun invoke() {
        loveView.visibility = View.GONE
    }
}
