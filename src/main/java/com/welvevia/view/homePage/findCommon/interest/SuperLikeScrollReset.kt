/*
 * Resets the fling state of the page's swipeView; SuperLikeTask800 runs it through onMainThread
 * after its delay.
 */
package com.welvevia.view.homePage.findCommon.interest

import com.welvevia.R
import com.welvevia.flingswipe.SwipeFlingAdapterView

internal class SuperLikeScrollReset(private val owner: SuperLikeTask800): () -> Unit {
    override fun invoke() {
        owner.owner.page.findViewById<SwipeFlingAdapterView>(R.id.swipeView).resetFlingView()
    }
}
