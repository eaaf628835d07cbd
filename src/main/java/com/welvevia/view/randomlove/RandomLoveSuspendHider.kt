/*
 * Suspending counterpart of the hide action: it sets the view to GONE.
 */
package com.welvevia.view.randomlove

import android.view.View

class RandomLoveSuspendHider(
    private val loveView: RandomLoveView
) {
    suspend operator fun invoke() {
        loveView.visibility = View.GONE
    }
}
