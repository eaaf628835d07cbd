package com.welvevia.loverblindbox

import android.view.View

/**
 * No-op replacement for the like button click listener.
 *
 * Set on the like button after a successful follow, so further clicks do nothing.
 */
object SetLikeClickNoopListener : (View) -> Unit {
    /**
     * Left empty on purpose so later clicks send no further follow request.
     */
    override fun invoke(v: View) {}
}
