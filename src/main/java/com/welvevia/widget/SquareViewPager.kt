/*
 * Returns true only for ACTION_DOWN on page 0 when there is at least one child, or on page 2 when
 * there are more than two children. Every other event or page returns false.
 */
package com.welvevia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * 拦截Pager的滑动
 */
class SquareViewPager : ViewPagerEx {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun shouldIntercept(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN && currentItem == 0 && childCount > 0) {
            return true
        }
        if (ev.action == MotionEvent.ACTION_DOWN && currentItem == 2 && childCount > 2) {
            return true
        }
        return false
    }
}
