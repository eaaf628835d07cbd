/*
 * A ViewPager that can be locked against swiping, ignores touches while enabled but still empty on
 * page 0, and can size its own height to its tallest child. setCanScroll and setUseFitChild only
 * assign the two flags that onTouchEvent, onInterceptTouchEvent and onMeasure read; neither setter
 * triggers a relayout or redraw by itself. Each overridden method first asks the Robust PatchProxy
 * whether the static changeQuickRedirect hook takes over the call, and if it does, returns the
 * hook's result without running the body. Exceptions thrown by the base pager while handling
 * touches or measuring are caught and logged instead of reaching the caller.
 */
package com.welvevia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.SDLog

@Deprecated("建议使用ViewPager2")
open class ViewPagerEx : ViewPager {
    /**
     * Log tag for the SDLog calls; its setter can be taken over by the hook like the methods
     * below, in which case the assignment is skipped.
     */
    internal var TAG = "ViewPagerEx"
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(value),
                    this,
                    Companion.changeQuickRedirect,
                    false,
                    39641,
                    arrayOf<Class<*>>(String::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }
    /**
     * When true, onMeasure replaces the incoming height spec with an exact height equal to the
     * tallest child's measured height.
     */
    internal var useFitChild = false
    /**
     * When false, both touch and intercept handling return false, so the pager neither swipes nor
     * takes gestures from its children.
     */
    private var canScroll = true
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )

    fun setCanScroll(isCanScroll: Boolean) {
        canScroll = isCanScroll
    }

    fun setUseFitChild(useFitChild: Boolean) {
        this.useFitChild = useFitChild
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(ev),
            this,
            Companion.changeQuickRedirect,
            false,
            39642,
            arrayOf<Class<*>>(MotionEvent::class.java),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        return try {
            // An enabled pager on page 0 with no child views has nothing to page, so the touch is
            // declined and passes back up to the parent.
            if (isEnabled && currentItem == 0  && this.childCount == 0) {
                false
            } else {
                if (canScroll) {
                    if(isEnabled && currentItem == 0  && this.childCount == 0){
                        false
                    }else{
                        super.onTouchEvent(ev)
                    }
                }else{
                    false
                }
            }
        } catch (e: Exception) {
            // A failure in the base pager's touch handling is logged and reported as an unconsumed
            // event rather than thrown.
            SDLog.e(TAG, e)
            false
        }

    }

    override fun onInterceptTouchEvent(arg0: MotionEvent): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(arg0),
            this,
            Companion.changeQuickRedirect,
            false,
            39643,
            arrayOf<Class<*>>(MotionEvent::class.java),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // These are the same empty-pager and locked checks as onTouchEvent, so a pager that
        // declines touches also never starts a drag through interception.
        if (isEnabled && currentItem == 0  && this.childCount == 0) {
            return false
        }
        if (!canScroll) {
            return false
        }
        if (isEnabled && currentItem == 0  && this.childCount == 0) {
            return false
        }
        return try {
            // A true result from shouldIntercept makes the pager decline interception, so the
            // gesture keeps going to the touched child; otherwise the base pager decides.
            if (shouldIntercept(arg0)) {
                false
            } else {
                super.onInterceptTouchEvent(arg0)
            }
        } catch (e: Exception) {
            SDLog.d(TAG, arg0.toString())
            LogUtil2.logException(e)
            false
        }

    }

    /**
     * Subclasses can override this to return true for events the pager must not intercept; without
     * the hook this version returns false, leaving the decision to ViewPager.
     */
    open fun shouldIntercept(event: MotionEvent): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(event),
            this,
            Companion.changeQuickRedirect,
            false,
            39644,
            arrayOf<Class<*>>(MotionEvent::class.java),
            java.lang.Boolean.TYPE
        )
        return if (result.isSupported) {
            result.result as Boolean
        } else false
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        var heightMeasureSpec = heightMeasureSpec
        if (PatchProxy.proxy(
                arrayOf<Any?>(widthMeasureSpec, heightMeasureSpec),
                this,
                Companion.changeQuickRedirect,
                false,
                39645,
                arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (useFitChild) {
            var height = 0
            val count = childCount
            // Each child is measured at the pager's width with an unspecified height so it reports
            // its natural height, and the largest wins: for children of 120 and 300 pixels the
            // pager gets an EXACTLY 300 height spec.
            for (i in 0 until count) {
                val child = getChildAt(i)
                child.measure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                val h = child.measuredHeight
                if (h > height) height = h
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        try {
            // A failure inside the base measure pass is logged and swallowed.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: Exception) {
            LogUtil2.logException(e)
            SDLog.i(TAG, e.message)
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
