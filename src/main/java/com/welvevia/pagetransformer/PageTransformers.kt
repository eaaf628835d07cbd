/*
 * Gives a ViewPager a fixed page-change speed by swapping its private scroller, through
 * reflection, for a decelerating one that ignores the duration the pager asks for.
 */
package com.welvevia.pagetransformer

import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

object PageTransformers {

    /** Makes the pager's page changes take [durationMs], by giving it a scroller of that speed. */
    fun setScrollDuration(viewPager: ViewPager, durationMs: Int) {
        // mScroller is private to ViewPager, so it is looked up by name; getDeclaredField throws
        // if no field of that name exists.
        val field = ViewPager::class.java.getDeclaredField("mScroller")
        field.isAccessible = true
        field.set(viewPager, object : Scroller(viewPager.context, DecelerateInterpolator()) {
            override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) =
                super.startScroll(startX, startY, dx, dy, durationMs)

            override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) =
                super.startScroll(startX, startY, dx, dy, durationMs)
        })
    }
}
