package com.welvevia.widget

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Turns the app bar's offset into EXPANDED (offset 0), COLLAPSED (scrolled the whole range) or
 * INTERMEDIATE, and reports every offset change together with that state.
 */
abstract class AppBarLayoutStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            appBarLayout != null && abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.INTERMEDIATE
        }
        onStateChanged(appBarLayout, verticalOffset, state)
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, verticalOffset: Int, state: State?)
}
