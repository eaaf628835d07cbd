/*
 * Wraps UltraViewPager with runtime switches: while scrolling is disabled every touch is consumed
 * without paging, and with one-click matching on, each interception check posts an event bus
 * message.
 */
package com.welvevia.utils

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import com.tmall.ultraviewpager.UltraViewPager
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper

class UltraViewPagerEx : UltraViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var canScroll = true

    var TAG = this.javaClass.simpleName

    internal var useFitChild = false
    private var oneClickMatch = false

    fun setCanScroll(isCanScroll: Boolean) {
        canScroll = isCanScroll
    }

    fun setUseFitChild(useFitChild: Boolean) {
        this.useFitChild = useFitChild
    }

    fun setOneClickMatch(oneClickMatch: Boolean) {
        this.oneClickMatch = oneClickMatch
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning true while disabled consumes the gesture, so no paging happens.
        return if (canScroll) super.onTouchEvent(ev) else true
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (oneClickMatch) {
            // Posts on every interception call, move events included, whether or not scrolling is
            // enabled.
            EventBusHelper.post(OP.ReservedEventTwentySix())
        }
        return if (canScroll) {
            try {
                super.onInterceptTouchEvent(event)
            } catch (e: Exception) {
                Log.d(TAG, event.toString())
                true
            }
        } else
            true
    }

}
