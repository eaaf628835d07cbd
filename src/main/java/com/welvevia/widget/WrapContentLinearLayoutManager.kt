/*
 * A LinearLayoutManager that keeps layout and vertical-scroll failures from crashing the
 * RecyclerView and smooth-scrolls at a fixed speed. onLayoutChildren and scrollVerticallyBy hand
 * off to the base manager inside try/catch and log anything thrown. smoothScrollToPosition builds
 * a LinearSmoothScroller that takes its direction from this manager and its speed from the
 * companion's millisecondsPerInch, using the context saved by the constructors. Every override
 * here, including the scroller's two, first lets the Robust changeQuickRedirect hook take over the
 * call.
 */
package com.welvevia.widget

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.SDLog

class WrapContentLinearLayoutManager : LinearLayoutManager {
    /**
     * Runtime simple class name, used as the log tag for the scroll messages.
     */
    private val tag = this::class.java.simpleName
    /**
     * Set by every constructor, so it is initialized before smoothScrollToPosition builds a
     * scroller with it.
     */
    private lateinit var context: Context

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        this.context = context
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(recycler, state), this, Companion.changeQuickRedirect,
                false, 39667, arrayOf<Class<*>>(
                    RecyclerView.Recycler::class.java, RecyclerView.State::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // If the base layout pass throws, the exception is logged and the call returns normally
        // instead of propagating to RecyclerView.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            LogUtil2.logException(e)
        }

    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(dy, recycler, state),
            this,
            Companion.changeQuickRedirect,
            false,
            39668,
            arrayOf<Class<*>>(
                Int::class.javaPrimitiveType!!,
                RecyclerView.Recycler::class.java,
                RecyclerView.State::class.java
            ),
            Int::class.javaPrimitiveType!!
        )
        if (result.isSupported) {
            return result.result as Int
        }
        SDLog.d(tag, "dy:$dy,state:$state")
        SDLog.d("scrollVerticallyBy", "scrollVerticallyBy: recyler.adapter==")
        // If scrolling throws, the exception is logged and 0 is returned as the distance scrolled.
        return try {
            super.scrollVerticallyBy(dy, recycler, state)
        } catch (e: Exception) {
            SDLog.d("scrollVerticallyBy", "scrollVerticallyBy: ")
            LogUtil2.logException(e)
            0
        }

    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        i: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(recyclerView, state, i),
                this,
                Companion.changeQuickRedirect,
                false,
                39669,
                arrayOf<Class<*>>(
                    RecyclerView::class.java,
                    RecyclerView.State::class.java,
                    Int::class.javaPrimitiveType!!
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        SDLog.d(tag, "smoothScrollToPosition:$i,state:$state")
        // A new scroller is built for each call, aimed at position i, and started through
        // startSmoothScroll.
        val smoothScroller = object : LinearSmoothScroller(this.context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                val result = PatchProxy.proxy(
                    arrayOf<Any?>(targetPosition),
                    this,
                    changeQuickRedirect,
                    false,
                    39670,
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    PointF::class.java
                )
                if (result.isSupported) {
                    return result.result as PointF?
                }
                // The direction comes from this LinearLayoutManager, which knows the list's
                // orientation and layout direction; the hook check above uses the manager's
                // companion changeQuickRedirect.
                return this@WrapContentLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                val result = PatchProxy.proxy(
                    arrayOf<Any?>(displayMetrics),
                    this,
                    changeQuickRedirect,
                    false,
                    39671,
                    arrayOf<Class<*>>(DisplayMetrics::class.java),
                    Float::class.javaPrimitiveType!!
                )
                if (result.isSupported) {
                    return result.result as Float
                }
                // Milliseconds per pixel are 50 ms per inch divided by the screen dpi, so at 480
                // dpi each pixel takes about 0.104 ms and a 1000-pixel scroll about 104 ms; a
                // larger millisecondsPerInch slows the scroll.
                return WrapContentLinearLayoutManager.millisecondsPerInch / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = i
        startSmoothScroll(smoothScroller)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Time the smooth scroller spends per inch of travel, read by calculateSpeedPerPixel.
         */
        private val millisecondsPerInch = 50f

        /** LinearLayoutManager's orientations, readable through this class's name from Kotlin. */
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }

}
