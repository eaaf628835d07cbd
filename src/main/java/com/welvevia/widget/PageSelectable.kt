package com.welvevia.widget

/**
 * A pager page that wants to know when it becomes the pager's primary item.
 */
interface PageSelectable {

    /**
     * Called by the pager adapters when this page turns into the primary item.
     */
    fun onDone()

    /**
     * The same notification under the name PersonHomePageAdapter uses.
     */
    fun onPageSelected() = onDone()
}
